/*
 * Lets the user type a barcode by hand and submit it. build(status, ...) sets the box up either as
 * a fresh entry (status 0) or as a retry that shows a message and the previously entered text; a
 * tap on btnSendBarcode passes the field's text to Callback.sendBarcode().
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class EnterBarCodeView extends CustomView {

    @BindView(R.id.tvSorry)
    TextView tvSorry;
    @BindView(R.id.lineBottom)
    View lineBottom;
    @BindView(R.id.edtScanBarcode)
    EditText edtScanBarcode;
    @BindView(R.id.btnSendBarcode)
    Button btnSendBarcode;

    private Callback mCallback;
    /**
     * Used by build() to show the keyboard on a retry, so setActivity must be called before build
     * with a nonzero status.
     */
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public EnterBarCodeView(Context context, Callback callback) {
        super(context);
        mCallback = callback;
    }

    public EnterBarCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterBarCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_box_scan_enter_code;
    }

    /**
     * For status 0 the barcodeText and sorry arguments are ignored; any other value, negative
     * included, takes the retry branch.
     */
    public void build(int status, String barcodeText, String sorry){
        if(status == 0){
            tvSorry.setVisibility(View.GONE);
            lineBottom.setVisibility(View.GONE);
            edtScanBarcode.requestFocus();
        }else{
            tvSorry.setVisibility(View.VISIBLE);
            tvSorry.setText(sorry);
            lineBottom.setVisibility(View.VISIBLE);
            edtScanBarcode.setText(barcodeText);
            // Puts the cursor after the refilled text, e.g. at index 8 for an 8-character code, so
            // typing continues at the end.
            edtScanBarcode.setSelection(edtScanBarcode.getText().length());
            KeyboardUtils.showKeyboard(getActivity(), this);
        }
    }

    @OnClick(R.id.btnSendBarcode)
    public void sendBarcode(){
        // The raw text is sent untrimmed; an empty field sends an empty string.
        String barcode = edtScanBarcode.getText().toString();
        mCallback.sendBarcode(barcode);
    }

    public interface Callback {
        void sendBarcode(String barcode);
    }




}
