// Stand-in for lwjfork CodeEditText: own minimal implementation of the members this app calls.
package com.lwjfork.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText for a code of fixed length (android:maxLength, else 6), drawn as one box per
 * character (a dot instead of the character for password input). The listener hears every change
 * and, once, each time the code reaches its full length.
 */
public class CodeEditText extends EditText {

    public interface OnTextChangedListener {
        void onCodeChanged(CharSequence changeText);

        void onInputCompleted(CharSequence text);
    }

    private OnTextChangedListener listener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (codeLength() == 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
        setCursorVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                // The code goes out as plain text.
                String code = s.toString();
                listener.onCodeChanged(code);
                if (code.length() == codeLength()) {
                    listener.onInputCompleted(code);
                }
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    private int codeLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = codeLength();
        float box = (float) getWidth() / count;
        float gap = box / 8;
        Paint paint = new Paint(getPaint());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(getCurrentTextColor());
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(getResources().getDisplayMetrics().density);
        line.setColor(getCurrentHintTextColor());
        boolean hidden = getTransformationMethod() instanceof PasswordTransformationMethod;
        CharSequence text = getText();
        float middle = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float centre = box * i + box / 2;
            canvas.drawRect(box * i + gap, gap, box * (i + 1) - gap, getHeight() - gap, line);
            if (i < text.length()) {
                if (hidden) {
                    canvas.drawCircle(centre, middle, box / 8, paint);
                } else {
                    canvas.drawText(text, i, i + 1, centre, middle - (paint.descent() + paint.ascent()) / 2, paint);
                }
            }
        }
    }
}
