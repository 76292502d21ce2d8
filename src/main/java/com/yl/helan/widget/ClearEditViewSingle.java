/*
 * Inflates an EditText and a clear ImageView into a horizontal row. It copies the hint, inputType
 * and maxLength attributes from the view's XML onto the inner EditText. A focus listener and a
 * text watcher keep the clear button's visibility in step. The constructor does not call
 * updateClearButton, so the button starts with whatever visibility the layout gives it.
 */
package com.yl.helan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yl.helan.R;

/**
 * One-line input with a clear button that shows while the input has focus and text.
 * Takes android:hint, android:inputType and android:maxLength for its input.
 */
public class ClearEditViewSingle extends LinearLayout {

    private EditText mEditText;
    private ImageView mIvClear;

    public ClearEditViewSingle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_clear_edit_single, this);
        mEditText = (EditText) findViewById(R.id.cevs_edit);
        mIvClear = (ImageView) findViewById(R.id.cevs_clear);

        // The attributes are read from this view's own styleable, then passed on to the inner
        // EditText; a.recycle() follows once all are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditViewSingle);
        mEditText.setHint(a.getString(R.styleable.ClearEditViewSingle_android_hint));
        // The input type is set only when the attribute is present, so otherwise the layout's own
        // input type stays.
        if (a.hasValue(R.styleable.ClearEditViewSingle_android_inputType)) {
            mEditText.setInputType(a.getInt(R.styleable.ClearEditViewSingle_android_inputType, 0));
        }
        // The default of -1 means no maxLength was given, so no filter is added. When one is
        // given, setFilters replaces any filters the layout's EditText already had.
        int maxLength = a.getInt(R.styleable.ClearEditViewSingle_android_maxLength, -1);
        if (maxLength >= 0) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        a.recycle();

        // Clearing fires afterTextChanged, which hides the button again because the length is now
        // 0.
        mIvClear.setOnClickListener(v -> mEditText.setText(""));
        // Needed besides the watcher: losing focus changes no text, so only this listener hides
        // the button when focus leaves.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
    }

    /**
     * Both conditions must hold: focused but empty gives GONE, and text but no focus gives GONE.
     * GONE rather than INVISIBLE lets the input take back the button's width.
     */
    private void updateClearButton() {
        boolean show = mEditText.hasFocus() && mEditText.length() > 0;
        mIvClear.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public EditText getEditText() {
        return mEditText;
    }
}
