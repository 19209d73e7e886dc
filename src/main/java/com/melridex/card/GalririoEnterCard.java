/*
 * Runs a card-entry screen that pays or cancels an existing order. The caller's intent supplies
 * themes and a CardDataModel, which holds the labels, the base URL and the order and app keys, and
 * every request reads it. Placing an order first checks that all four inputs are filled. It then
 * fetches a payment token from the base URL, and afterwards posts the card details to the payment
 * URL that this token response returns. Cancelling asks for confirmation and then posts a cancel
 * request. Either success sets a result code and finishes; any failure shows a message bar and
 * leaves the screen open.
 */
package com.melridex.card;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.melridex.card.message.MessageBar;
import com.melridex.card.response.BaseResponse;
import com.melridex.card.response.ResponseBCMGetPaymentToken;
import com.melridex.card.response.ResponseBCMPayOrder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class GalririoEnterCard extends AppCompatActivity
{

    /**
     * Format string with three %s slots, filled in order with the app key, device key and order
     * ID; it is appended to the model's base URL.
     */
    static final String BCM_GET_PAYMENT_TOKEN_ENDPOINT = "/ecom/bcm/payment/get-token?appKey=%s&deviceKey=%s&orderId=%s";
    static final String BCM_CANCEL_ORDER_ENDPOINT = "/ecom/bcm/payment/cancel-order";

    public static final int ENTER_CARD_REQUEST_CODE = 100;
    /**
     * The value 0 is the same as Activity.RESULT_CANCELED, so a caller gets the same code when the
     * order was cancelled and when the activity ended without setting a result.
     */
    public static final int RESULT_ORDER_CANCEL = 0;
    public static final int RESULT_ORDER_PLACED = 1;

    RelativeLayout layoutRoot;
    ProcessingView processingView;
    EditText edtCartNumber;
    LinearLayout layoutBottom;
    ImageView imvCardType;
    EditText edtCartName;
    TextView tvCartExpire;
    EditText edtCartCVV;
    View viewValidCardNumber;
    View viewValidCardName;
    View viewValidCardExpire;
    View viewValidCardCVV;
    TextView btnCancel;
    TextView btnPlaceOrder;
    LinearLayout layoutTitle;
    ImageView imvBack;
    TextView tvTitle;

    /**
     * Filled from the intent extras in parserAgrument and read later by every task on its
     * background thread; it stays null when the intent has no extras.
     */
    CardDataModel cardDataModel;

    /**
     * The extra keys here must match the keys parserAgrument reads, and each model must be
     * Serializable because it is read back with getSerializable.
     */
    public static Intent getCallingIntent(Context context, CardThemeModel titleTheme,
                                          CardThemeModel actionButtonTheme, CardDataModel cardDataModel)
    {
        Intent intent = new Intent(context, GalririoEnterCard.class);
        intent.putExtra("titleTheme", titleTheme);
        intent.putExtra("actionButtonTheme", actionButtonTheme);
        intent.putExtra("cardDataModel", cardDataModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_cart);
        // initUI must run before parserAgrument, because parserAgrument writes hints, texts and
        // colors into the views that initUI looks up.
        initUI();
        parserAgrument(getIntent());
    }

    /**
     * Back does not close the screen directly; it opens the same cancel confirmation as the cancel
     * button and the back arrow.
     */
    @Override
    public void onBackPressed()
    {
        onClickCancelOrder();
    }

    private void initUI()
    {
        layoutRoot = findViewById(R.id.layoutRoot);
        processingView = findViewById(R.id.processingView);
        edtCartNumber = findViewById(R.id.edtCartNumber);
        layoutBottom = findViewById(R.id.layoutBottom);
        imvCardType = findViewById(R.id.imvCardType);
        edtCartName = findViewById(R.id.edtCartName);
        tvCartExpire = findViewById(R.id.tvCartExpire);
        edtCartCVV = findViewById(R.id.edtCartCVV);
        viewValidCardNumber = findViewById(R.id.viewValidCardNumber);
        viewValidCardName = findViewById(R.id.viewValidCardName);
        viewValidCardExpire = findViewById(R.id.viewValidCardExpire);
        viewValidCardCVV = findViewById(R.id.viewValidCardCVV);
        btnCancel = findViewById(R.id.btnCancel);
        btnPlaceOrder = findViewById(R.id.btnPlaceOrder);
        layoutTitle = findViewById(R.id.layoutTitle);
        imvBack = findViewById(R.id.imvBack);
        tvTitle = findViewById(R.id.tvTitle);

        // Reformats the number on every edit into groups of four digits separated by spaces, and
        // updates the card-type icon.
        edtCartNumber.addTextChangedListener(new FourDigitCardFormatWatcher());

        tvCartExpire.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickCartExpire();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickCancelOrder();
            }
        });

        imvBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickCancelOrder();
            }
        });

        btnPlaceOrder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The keyboard is hidden first so it does not cover the message bar that
                // validation or a request may show.
                hideKeyBoard();
                onClickPlaceOrder();
            }
        });
    }

    /**
     * Reads the extras from getIntent() rather than from the data argument; the two are the same
     * object when this is called from onCreate.
     */
    private void parserAgrument(Intent data)
    {
        CardThemeModel titleTheme = null;
        CardThemeModel actionButtonTheme = null;
        if (data != null && data.getExtras() != null)
        {
            titleTheme = (CardThemeModel) getIntent().getExtras().getSerializable("titleTheme");
            actionButtonTheme = (CardThemeModel) getIntent().getExtras().getSerializable("actionButtonTheme");
            cardDataModel = (CardDataModel) getIntent().getExtras().getSerializable("cardDataModel");
        }

        String cardNumber = "";
        String cardName = "";
        String cardExpire = "";
        String cardCVV = "";
        String textCancel = "";
        String textPlaceOrder = "";
        String textTitle = "";

        if (cardDataModel != null)
        {
            cardNumber = cardDataModel.getCardNumber();
            cardName = cardDataModel.getCardName();
            cardExpire = cardDataModel.getCardExpire();
            cardCVV = cardDataModel.getCardCVV();
            textCancel = cardDataModel.getTextCancel();
            textPlaceOrder = cardDataModel.getTextPlaceOrder();
            textTitle = cardDataModel.getTextTitle();
        }

        // The field labels from the model are used as hints, so an empty field shows its own name;
        // with no model every hint is empty.
        edtCartNumber.setHint(cardNumber);
        edtCartName.setHint(cardName);
        tvCartExpire.setHint(cardExpire);
        edtCartCVV.setHint(cardCVV);

        btnCancel.setText(textCancel);
        btnPlaceOrder.setText(textPlaceOrder);
        tvTitle.setText(textTitle);

        if (actionButtonTheme != null)
        {
            // The cancel button uses the theme's two colors swapped relative to place order, so
            // the two buttons look like inverses of each other; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            btnCancel.setTextColor(Color.parseColor(actionButtonTheme.getBackgroundColor()));
            btnCancel.setBackgroundColor(Color.parseColor(actionButtonTheme.getForegroundColor()));
            btnPlaceOrder.setTextColor(Color.parseColor(actionButtonTheme.getForegroundColor()));
            btnPlaceOrder.setBackgroundColor(Color.parseColor(actionButtonTheme.getBackgroundColor()));
        }

        if (titleTheme != null)
        {
            layoutTitle.setBackgroundColor(Color.parseColor(titleTheme.getBackgroundColor()));
            tvTitle.setTextColor(Color.parseColor(titleTheme.getForegroundColor()));
            // SRC_IN keeps the back icon's shape and fills it with the title foreground color, so
            // the arrow matches the title text.
            PorterDuffColorFilter porterDuffColorFilter =
                    new PorterDuffColorFilter(Color.parseColor(titleTheme.getForegroundColor()), PorterDuff.Mode.SRC_IN);
            imvBack.getDrawable().setColorFilter(porterDuffColorFilter);
        }

    }

    /**
     * This picker listener is the only shown code that sets the expiry text, which PaycardTask
     * relies on when it splits the text at the slash.
     */
    public void onClickCartExpire()
    {
        CardExpireDatePickerDialog cardExpireDatePickerDialog = new CardExpireDatePickerDialog();
        cardExpireDatePickerDialog.setListener(new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                // Stores the expiry as month + "/" + year, for example 7/2027, and the day is
                // dropped.
                tvCartExpire.setText(month + "/" + year);
            }
        });
        cardExpireDatePickerDialog.show(getSupportFragmentManager(), "MonthYearPickerDialog");
    }

    /**
     * Only the yes branch does any work; no leaves the screen as it was.
     */
    public void onClickCancelOrder()
    {
        ConfirmDialog.Callback callback = new ConfirmDialog.Callback()
        {
            @Override
            public void onClickYes()
            {
                // The three values are passed as params[0] to params[2], and CancelOrderTask reads
                // them in that order as orderId, appKey and deviceKey.
                showLoading();
                new CancelOrderTask().execute(cardDataModel.getOrderId(),
                        cardDataModel.getAppKey(), cardDataModel.getDeviceKey());
            }

            @Override
            public void onClickNo()
            {

            }
        };

        // With no model the dialog still opens, showing only the separator between an empty title
        // and an empty message.
        String textCancelTitle = cardDataModel == null ? "" : cardDataModel.getTextCancelTitle();
        String textCancelMessage = cardDataModel == null ? "" : cardDataModel.getTextCancelMessage();

        ConfirmDialog.newInstance(this, textCancelTitle + "\n \n" + textCancelMessage,
                null, null,
                false, callback).show();
    }

    public void onClickPlaceOrder()
    {

        //Remove divider of card number
        String cardNumber = edtCartNumber.getText().toString().replace(" ", "");
        String cardHolderName = edtCartName.getText().toString();
        String cartCVV = edtCartCVV.getText().toString();
        String cartExpire = tvCartExpire.getText().toString();

        // Spaces are stripped before validation, so a number field holding only dividers counts as
        // empty.
        if (validate(cardNumber, cardHolderName, cartCVV, cartExpire))
        {
            showLoading();
            new GetPaymentTokenTask().execute();
        }
    }

    /**
     * Each keypair header is added only when its model value is non-empty, while the fixed headers
     * are always sent; with no model only the fixed headers go out.
     */
    private Map<String, String> createBCMUserAuthHeader(String appId)
    {
        Map<String, String> authenticationHeader = new HashMap<>();

        if (cardDataModel != null)
        {
            if (cardDataModel.getKeypairVersion() != null && !cardDataModel.getKeypairVersion().isEmpty())
            {
                authenticationHeader.put("JM360_KP_VER", cardDataModel.getKeypairVersion());
            }

            if (cardDataModel.getKeypairData() != null && !cardDataModel.getKeypairData().isEmpty())
            {
                authenticationHeader.put("JM360_KP", cardDataModel.getKeypairData());
            }

            if (cardDataModel.getKeypairExpire() != null && !cardDataModel.getKeypairExpire().isEmpty())
            {
                authenticationHeader.put("JM360_KP_EXP", cardDataModel.getKeypairExpire());
            }
        }

        authenticationHeader.put("Content-Type", "application/json; charset=utf-8");
        authenticationHeader.put("JM360_VERSION", "1.17.0");
        // Sends the bare language code of the device locale, for example "en".
        authenticationHeader.put("Accept-Language", Locale.getDefault().getLanguage());
        authenticationHeader.put("JM360_APP_ID", appId);
        authenticationHeader.put("X-Powered-By", "JM360-Mobile");

        return authenticationHeader;
    }

    public void showErrorMessage(String message)
    {
        MessageBar.showErrorMessage(this, null, message);
    }

    public void showLoading()
    {
        processingView.show();
    }

    public void hideLoading()
    {
        processingView.hide();
    }

    /**
     * First network step of placing an order; on success it starts PaycardTask with values taken
     * from its response.
     */
    private class GetPaymentTokenTask extends AsyncTask<Object, Void, ResponseBCMGetPaymentToken>
    {
        @Override
        protected ResponseBCMGetPaymentToken doInBackground(Object... params)
        {
            try
            {
                StringBuilder requestSpecific = new StringBuilder();
                requestSpecific.append(cardDataModel.getBaseURL());
                // The three values are inserted as given into the query string of
                // BCM_GET_PAYMENT_TOKEN_ENDPOINT after the base URL.
                requestSpecific.append(String.format(Locale.US, BCM_GET_PAYMENT_TOKEN_ENDPOINT, cardDataModel.getAppKey(), cardDataModel.getDeviceKey(), cardDataModel.getOrderId()));

                String requestString = requestSpecific.toString();
                Log.e(getClass().getName(), "request url => " + requestString);

                URL url = new URL(requestString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                Map<String, String> headerData = createBCMUserAuthHeader(cardDataModel.getAppID());
                for (Map.Entry<String, String> entry : headerData.entrySet())
                {
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }

                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.connect();

                // Sends an empty body; doConnectAPI still opens the output stream before it reads
                // the response.
                return doConnectAPI(urlConnection, "", ResponseBCMGetPaymentToken.class);
            } catch (Exception ex)
            {
                // Any failure, including a null model, a malformed URL, an I/O error or bad JSON,
                // becomes a null result, which onPostExecute reports as the generic message.
                return null;
            }
        }

        @Override
        protected void onPostExecute(ResponseBCMGetPaymentToken result)
        {
            // The loading view is hidden only on the error paths, because on success it stays up
            // while PaycardTask runs.
            if (result != null && result.hasError())
            {
                String message = result.getError().getMessage();
                hideLoading();
                showErrorMessage(message);
            }
            else if (result == null)
            {
                hideLoading();
                showErrorMessage("Somethings went wrong when we process the request");
            }
            else if (result != null)
            {
                //Remove divider of card number
                String cardNumber = edtCartNumber.getText().toString().replace(" ", "");
                String cardHolderName = edtCartName.getText().toString();
                String cartCVV = edtCartCVV.getText().toString();
                String cartExpire = tvCartExpire.getText().toString();
                // The expiry text has the form month/year, so index 0 is the month and index 1 is
                // the year, for example 7/2027 gives 7 and 2027.
                String[] fragments = cartExpire.split("/");

                String expriedMonth = fragments[0];
                String expriedYear = fragments[1];

                // The nine values are positional, and their order must match the params[0] to
                // params[8] reads in PaycardTask.doInBackground.
                new PaycardTask().execute(result.getPaymentUrl(), result.getBigcomPaymentToken(),
                        result.getPaymentMethodId(), "card", cardNumber, cardHolderName,
                        expriedMonth, expriedYear, cartCVV);
            }
        }
    }

    /**
     * Posts the order cancel, and on success returns RESULT_ORDER_CANCEL to the caller.
     */
    private class CancelOrderTask extends AsyncTask<Object, Void, BaseResponse>
    {
        @Override
        protected BaseResponse doInBackground(Object... params)
        {
            try
            {
                StringBuilder requestSpecific = new StringBuilder();
                requestSpecific.append(cardDataModel.getBaseURL());
                requestSpecific.append(String.format(Locale.US, BCM_CANCEL_ORDER_ENDPOINT));

                String requestString = requestSpecific.toString();
                Log.e(getClass().getName(), "request url => " + requestString);

                JSONObject paramsJson = new JSONObject();
                // The body is a JSON object with orderId, appKey and deviceKey, taken from the
                // three execute arguments in that order.
                paramsJson.put("orderId", params[0]);
                paramsJson.put("appKey", params[1]);
                paramsJson.put("deviceKey", params[2]);

                URL url = new URL(requestString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");

                Map<String, String> headerData = createBCMUserAuthHeader(cardDataModel.getAppID());
                for (Map.Entry<String, String> entry : headerData.entrySet())
                {
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }

                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.connect();

                return doConnectAPI(urlConnection, paramsJson.toString(), BaseResponse.class);
            }
            catch (Exception ex)
            {
                return null;
            }
        }

        @Override
        protected void onPostExecute(BaseResponse result)
        {
            // Unlike the token task, the loading view is hidden on every path, since nothing runs
            // after this request.
            hideLoading();
            if (result != null && result.hasError())
            {
                String message = result.getError().getMessage();

                showErrorMessage(message);
            }
            else if (result == null)
            {
                showErrorMessage("Somethings went wrong when we process the request");
            }
            else
            {
                onCancelOrderSuccess();
            }
        }
    }

    /**
     * Second step of placing an order: posts the card details straight to the payment URL from the
     * token response. It uses only that token's Authorization header and none of the keypair
     * headers.
     */
    private class PaycardTask extends AsyncTask<Object, Void, ResponseBCMPayOrder>
    {
        @Override
        protected ResponseBCMPayOrder doInBackground(Object... params)
        {
            try
            {
                showLoading();
                String paymentURL = (String) params[0];
                String userAuthorizeToken = (String) params[1];
                String paymentMethod = (String) params[2];
                String type = (String) params[3];
                String cardNumber = (String) params[4];
                String cardHolderName = (String) params[5];
                String cardExpiredMonth = (String) params[6];
                String cardExpiredYear = (String) params[7];
                String verificationValue = (String) params[8];

                JSONObject paramsJson = new JSONObject();
                JSONObject instrumentJson = new JSONObject();
                JSONObject paymentJson = new JSONObject();

                // The body nests as payment, then instrument and payment_method_id; the expiry
                // month and year are sent as JSON numbers, so Integer.valueOf throws on non-digit
                // text and the task returns null.
                instrumentJson.put("type", type);
                instrumentJson.put("number", cardNumber);
                instrumentJson.put("cardholder_name", cardHolderName);
                instrumentJson.put("expiry_month", Integer.valueOf(cardExpiredMonth));
                instrumentJson.put("expiry_year", Integer.valueOf(cardExpiredYear));
                instrumentJson.put("verification_value", verificationValue);

                paymentJson.put("instrument", instrumentJson);
                paymentJson.put("payment_method_id", paymentMethod);

                paramsJson.put("payment", paymentJson);

                Log.e(getClass().getName(), "request url => " + paymentURL);

                URL url = new URL(paymentURL);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");

                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/vnd.bc.v1+json");
                // The payment token from the first step is sent with a "PAT " prefix.
                urlConnection.setRequestProperty("Authorization", "PAT " + userAuthorizeToken);

                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.connect();

                return doConnectAPI(urlConnection, paramsJson.toString(), ResponseBCMPayOrder.class);
            }
            catch (Exception ex)
            {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ResponseBCMPayOrder result)
        {
            hideLoading();
            // The order counts as placed only when data.status equals "success", ignoring case;
            // any other parsed response shows its title as the error.
            if (result != null && result.getData() != null && result.getData().getStatus().equalsIgnoreCase("success"))
            {
                onMadeOrderSuccess();
            }
            else if (result != null)
            {
                showErrorMessage(result.getTitle());
            }
            else
            {
                showErrorMessage("Somethings went wrong when we process the request");
            }
        }

    }

    /**
     * Hands the cancel code to the caller and closes the screen.
     */
    public void onCancelOrderSuccess()
    {
        setResult(RESULT_ORDER_CANCEL);
        finish();
    }

    /**
     * Hands the placed code to the caller and closes the screen.
     */
    public void onMadeOrderSuccess()
    {
        setResult(RESULT_ORDER_PLACED);
        finish();
    }

    /**
     * Shared by all three tasks; it writes the body, reads the whole response and parses it with
     * Gson into responseClass. IOException and runtime errors pass up to the task's catch.
     */
    public <T> T doConnectAPI(HttpURLConnection connection, String param, Class<T> responseClass)
            throws IOException
    {
        // The output stream is opened before the response code is read, because the body has to be
        // written before the request completes.
        DataOutputStream wr = new DataOutputStream(connection.getOutputStream());

        // The body goes as UTF-8, the encoding JSON is read in.
        wr.write(param.getBytes(StandardCharsets.UTF_8));
        BufferedReader br;

        // Any 2xx response is read from the input stream; anything else is read from the error
        // stream, so an error body is still parsed into the same response class.
        if (200 <= connection.getResponseCode() && connection.getResponseCode() <= 299)
        {
            br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        }
        else
        {
            br = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        }

        // Lines are joined without newlines, which keeps JSON valid because line breaks only
        // separate tokens.
        String tmp, response = "";
        while ((tmp = br.readLine()) != null)
        {
            response += tmp;
        }
        wr.flush();
        wr.close();

        // Each connection serves exactly one request, so it is closed once the response has been
        // read.
        connection.disconnect();

        Gson gson = new Gson();
        return gson.fromJson(response, responseClass);
    }

    /**
     * Every empty field has its marker colored with the error color, but only the first empty one,
     * in the order number, name, expiry, CVV, supplies the message. textIsRequire is used as a
     * format string with the field label as its argument.
     */
    private boolean validate(String cardNumber, String cardHolderName, String cartCVV, String cartExpire)
    {
        boolean result = true;
        String message = null;
        String textIsRequire = cardDataModel == null ? "" : cardDataModel.getTextIsRequire();
        if (cardNumber == null || cardNumber.isEmpty())
        {
            result = false;
            viewValidCardNumber.setBackgroundColor(ContextCompat.getColor(this, R.color.color_edit_text_error_color));
            String itemName = cardDataModel == null ? "" : cardDataModel.getCardNumber();
            message = String.format(textIsRequire, itemName);
        }

        if (cardHolderName == null || cardHolderName.isEmpty())
        {
            result = false;
            viewValidCardName.setBackgroundColor(ContextCompat.getColor(this, R.color.color_edit_text_error_color));
            String itemName = cardDataModel == null ? "" : cardDataModel.getCardName();
            // Keeps an earlier message, so if both the number and the name are empty, only the
            // number's text is shown.
            message = message == null ? String.format(textIsRequire, itemName) : message;
        }

        if (cartExpire == null || cartExpire.isEmpty())
        {
            result = false;
            viewValidCardExpire.setBackgroundColor(ContextCompat.getColor(this, R.color.color_edit_text_error_color));
            String itemName = cardDataModel == null ? "" : cardDataModel.getCardExpire();
            message = message == null ? String.format(textIsRequire, itemName) : message;
        }

        if (cartCVV == null || cartCVV.isEmpty())
        {
            result = false;
            viewValidCardCVV.setBackgroundColor(ContextCompat.getColor(this, R.color.color_edit_text_error_color));
            String itemName = cardDataModel == null ? "" : cardDataModel.getCardCVV();
            message = message == null ? String.format(textIsRequire, itemName) : message;
        }

        // Message is non-null only when result is false, so a passing check shows nothing.
        if (message != null)
        {
            showErrorMessage(message);
        }

        return result;
    }

    /**
     * Hides the soft keyboard.
     */
    private void hideKeyBoard()
    {
        // Uses the focused view's window token; when nothing has focus there is no keyboard to
        // hide.
        View view = this.getCurrentFocus();
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Holds the card number field in groups of four digits separated by single spaces, at most 19
     * digits, and sets the card-type icon on every change.
     */
    public class FourDigitCardFormatWatcher implements TextWatcher
    {
        private static final char DIVIDER = ' ';
        /**
         * Two different spacings are used: the check sees a divider at every 5th character
         * (DIVIDER_MODULO), while the rebuild adds one after every 4th digit (DIVIDER_POSITION).
         */
        private static final int DIVIDER_POSITION = 4;
        private static final int DIVIDER_MODULO = DIVIDER_POSITION + 1;
        /**
         * 23 equals the 19 digits plus four dividers.
         */
        private static final int TOTAL_SYMBOLS = 23;
        private static final int TOTAL_DIGITS = 19;

        public FourDigitCardFormatWatcher()
        {
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            displayCardType(s.toString());

            // s.replace triggers afterTextChanged again, and the second pass finds a correct
            // string and stops. Without this check every edit would rebuild and recurse without
            // end.
            if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER))
            {
                // Example: typing 5 after "1234" gives "12345", which fails because index 4 is not
                // a space, so it is rebuilt as "1234 5". Deleting that space gives "12345" again,
                // which rebuilds to "1234 5", so the space returns.
                s.replace(0, s.length(), buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
            }
        }

        /**
         * Each pattern needs at least seven digits, so the icon stays hidden on shorter input; the
         * first matching pattern wins, and no match hides it.
         */
        private void displayCardType(String s)
        {
            if (s == null || s.isEmpty())
            {
                imvCardType.setVisibility(View.GONE);
                return;
            }

            String validCardNumber = s.replace(" ", "");

            imvCardType.setVisibility(View.VISIBLE);
            if (validCardNumber.matches("^4[0-9]{6,}$"))
            {
                imvCardType.setImageResource(R.drawable.ic_visa);
            }
            else if (validCardNumber.matches("^5[1-5][0-9]{5,}$"))
            {
                imvCardType.setImageResource(R.drawable.ic_master);
            }
            else if (validCardNumber.matches("^3[47][0-9]{5,}$"))
            {
                imvCardType.setImageResource(R.drawable.ic_american);
            }
            else if (validCardNumber.matches("^6(?:011|5[0-9]{2})[0-9]{3,}$"))
            {
                imvCardType.setImageResource(R.drawable.ic_discover);
            }
            else if (validCardNumber.matches("^6(?:011|5[0-9]{2})[0-9]{3,}$"))
            {
                imvCardType.setImageResource(R.drawable.ic_jcb);
            }
            else
            {
                imvCardType.setVisibility(View.GONE);
            }
        }

        /**
         * Every character is checked: positions where (i+1) is a multiple of dividerModulo,
         * meaning 4, 9, 14 and 19, must be the divider, every other position must be a digit, and
         * the length must not exceed totalSymbols.
         */
        private boolean isInputCorrect(Editable s, int totalSymbols, int dividerModulo, char divider)
        {
            boolean isCorrect = s.length() <= totalSymbols;
            for (int i = 0; i < s.length(); i++)
            {
                // The i > 0 test never changes the result here, because (0+1) % 5 is never 0.
                if (i > 0 && (i + 1) % dividerModulo == 0)
                {
                    isCorrect &= divider == s.charAt(i);
                }
                else
                {
                    isCorrect &= Character.isDigit(s.charAt(i));
                }
            }
            return isCorrect;
        }


        /**
         * Digits sit packed at the start of the array with unused slots left as char 0. A divider
         * follows each 4th digit (indices 3, 7, 11, 15) unless it is the array's last slot, so 16
         * digits end with a trailing space.
         */
        private String buildCorrectString(char[] digits, int dividerPosition, char divider)
        {
            final StringBuilder formatted = new StringBuilder();

            for (int i = 0; i < digits.length; i++)
            {
                // Skips the unused char-0 slots that getDigitArray leaves after the last digit.
                if (digits[i] != 0)
                {
                    formatted.append(digits[i]);
                    if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0))
                    {
                        formatted.append(divider);
                    }
                }
            }

            return formatted.toString();
        }

        /**
         * Collects up to size digits in order and drops spaces, other characters and any digits
         * past size, so pasted text longer than 19 digits is cut off.
         */
        private char[] getDigitArray(final Editable s, final int size)
        {
            char[] digits = new char[size];
            int index = 0;
            for (int i = 0; i < s.length() && index < size; i++)
            {
                char current = s.charAt(i);
                if (Character.isDigit(current))
                {
                    digits[index] = current;
                    index++;
                }
            }
            return digits;
        }
    }
}
