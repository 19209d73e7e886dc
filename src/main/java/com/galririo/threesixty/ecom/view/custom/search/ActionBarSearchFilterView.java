/*
 * Builds in code a frame with two layers that take turns being visible: a search button at the
 * end, and a box holding a text field and a close button. The search button switches to search
 * mode and the close button to hidden mode, each then telling the callback. When the setUp methods
 * are called directly, the callback hears no mode change. While the box is visible, each text
 * change goes to the callback as a keyword, or as a reset when the text is empty. Before the first
 * setUp call, both layers are visible.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galririo.threesixty.ecom.utils.KeyboardUtils;

/**
 * A search box for a toolbar. Hidden mode shows only a search button; search mode shows the text
 * field and a close button. Typing filters through the callback, and an empty field resets the
 * filter.
 */
public class ActionBarSearchFilterView extends FrameLayout {

    public interface Callback {
        void onSearchWithKeyword(String keyword);

        void onResetFilter();

        void onModeChangedToSearch();

        void onModeChangedToHidden();
    }

    private ImageView mSearchButton;
    private LinearLayout mSearchBox;
    private EditText mEditText;
    private Callback mCallback;

    public ActionBarSearchFilterView(Context context) {
        super(context);
        init();
    }

    public ActionBarSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mSearchButton = new ImageView(getContext());
        mSearchButton.setImageResource(android.R.drawable.ic_menu_search);
        mSearchButton.setOnClickListener(v -> {
            setUpSearchMode();
            if (mCallback != null) {
                mCallback.onModeChangedToSearch();
            }
        });
        // End and vertical-centre gravity keep the button at the end edge of the bar.
        addView(mSearchButton, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mSearchBox = new LinearLayout(getContext());
        mSearchBox.setOrientation(LinearLayout.HORIZONTAL);
        mSearchBox.setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(getContext());
        mEditText.setSingleLine(true);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made while the box is hidden reach no callback, such as setUpHiddenMode
                // clearing the text after hiding it.
                if (mCallback == null || mSearchBox.getVisibility() != VISIBLE) {
                    return;
                }
                // Empty text resets rather than searching with an empty keyword. Typing "ab" then
                // deleting both letters searches for "a", then "ab", then "a" again, and then
                // resets.
                if (s.length() == 0) {
                    mCallback.onResetFilter();
                } else {
                    mCallback.onSearchWithKeyword(s.toString());
                }
            }
        });
        // Zero width with weight 1 lets the field take all the width the close button leaves.
        mSearchBox.addView(mEditText, new LinearLayout.LayoutParams(0,
                LayoutParams.WRAP_CONTENT, 1f));
        ImageView closeButton = new ImageView(getContext());
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setOnClickListener(v -> {
            setUpHiddenMode();
            if (mCallback != null) {
                mCallback.onModeChangedToHidden();
            }
        });
        mSearchBox.addView(closeButton, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mSearchBox, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setHintText(String hint) {
        mEditText.setHint(hint);
    }

    /**
     * Clears the text and shows only the search button.
     */
    public void setUpHiddenMode() {
        // The box is hidden before the text is cleared, so clearing does not call onResetFilter.
        mSearchBox.setVisibility(GONE);
        mEditText.setText("");
        mSearchButton.setVisibility(VISIBLE);
        // The keyboard helpers take an Activity; with any other context the keyboard is left as it
        // is.
        if (getContext() instanceof Activity) {
            KeyboardUtils.hideKeyboard((Activity) getContext());
        }
    }

    /**
     * Shows the text field and opens the keyboard for it.
     */
    public void setUpSearchMode() {
        mSearchButton.setVisibility(GONE);
        // Showing the box does not fire the text watcher, so text already in the field is not
        // searched again.
        mSearchBox.setVisibility(VISIBLE);
        if (getContext() instanceof Activity) {
            KeyboardUtils.showKeyboard((Activity) getContext(), mEditText);
        }
    }
}
