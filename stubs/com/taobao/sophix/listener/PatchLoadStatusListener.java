// Stand-in for the Sophix hot-fix SDK (com.taobao.sophix): loads no patch; runs the app named by @SophixEntry.
package com.taobao.sophix.listener;

/**
 * Hears how loading a patch went. This stand-in loads none, so it is never called.
 */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
