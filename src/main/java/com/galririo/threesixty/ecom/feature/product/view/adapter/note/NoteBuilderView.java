/*
 * Edits the note of one wish list item in an EditText and reports a changed note to the callback.
 * The check runs on the done action and when the field loses focus. build must be called before
 * edits are reported, since it sets the item and the last known note that new text is compared
 * with.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.note;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The note of a wish list item. A changed note is sent to the callback when the user finishes
 * typing (the done action) or leaves the field.
 */
public class NoteBuilderView extends CustomView {

    @BindView(R.id.edtNote)
    EditText edtNote;

    private WishList2ItemModel mWishList2ItemModel;
    private String mNote;

    private Callback mCallback;

    public NoteBuilderView(Context context) {
        super(context);
    }

    public NoteBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_note_view;
    }

    @Override
    protected void initUI() {
        edtNote.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                notifyNoteChanged();
            }
            // Returning false leaves the done action unconsumed, so the keyboard's default
            // handling still runs.
            return false;
        });
        edtNote.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                notifyNoteChanged();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void build(WishList2ItemModel wishList2ItemModel, String note) {
        this.mWishList2ItemModel = wishList2ItemModel;
        // A null note is stored as empty so the later equals check compares against text. An empty
        // field then sends nothing.
        this.mNote = note == null ? "" : note;
        edtNote.setText(note);
    }

    /**
     * Only a note that differs from the shown one is sent.
     */
    private void notifyNoteChanged() {
        String note = edtNote.getText().toString();
        if (mCallback != null && mWishList2ItemModel != null && !note.equals(mNote)) {
            // The stored note is updated before the callback. A done action followed by focus loss
            // therefore sends the same text only once.
            mNote = note;
            mCallback.onUpdateNewNote(mWishList2ItemModel, note);
        }
    }

    public interface Callback {

        void onUpdateNewNote(WishList2ItemModel wishList2ItemModel, String newValue);
    }
}
