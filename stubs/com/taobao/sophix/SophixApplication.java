// Stand-in for the Sophix hot-fix SDK (com.taobao.sophix): loads no patch; runs the app named by @SophixEntry.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The application the manifest names. It makes the application class named by the @SophixEntry
 * on one of its subclass's nested classes, gives it this application's base context, runs its
 * onCreate after its own, and takes over the activity callbacks that it registered there, so
 * they see every activity.
 */
public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                try {
                    realApplication = entry.value().getDeclaredConstructor().newInstance();
                    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                    attach.setAccessible(true);
                    attach.invoke(realApplication, base);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot start " + entry.value(), e);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        if (realApplication == null) {
            return;
        }
        realApplication.onCreate();
        // Activities report to the application the manifest names, i.e. this one.
        try {
            Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            field.setAccessible(true);
            List<ActivityLifecycleCallbacks> callbacks = (List<ActivityLifecycleCallbacks>) field.get(realApplication);
            for (ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks)) {
                registerActivityLifecycleCallbacks(callback);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
