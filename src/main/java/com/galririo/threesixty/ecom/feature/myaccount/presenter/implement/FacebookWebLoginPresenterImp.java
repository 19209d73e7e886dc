/*
 * Runs a Facebook login inside a web view. It builds the login URL from a base passed in the
 * bundle, or otherwise from the settings base URL, and loads it. After each page loads,
 * handleWebResult injects script that writes the page HTML to the console with a prefix.
 * processConsoleMessage strips the prefix, cuts out the JSON text and parses it as a success or an
 * error reply. setView and then parserData must run before setMagentoSettingModel, because that
 * call builds and loads the URL right away.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.crittercism.app.Crittercism;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.LightSpeedSocialWebLoginFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.LightSpeedSocialLoginWebView;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;

import java.util.List;

public class FacebookWebLoginPresenterImp extends BasePresenter implements
        FacebookWebLoginPresenter {


    private MagentoSettingModel mMagetoSettingModel;
    private LightSpeedSocialLoginWebView mView;
    /**
     * Taken from the settings model; it gets a trailing slash only when it is used as the fallback
     * base.
     */
    private String baseUrl;
    /**
     * Read from the "baseLoginUrl" bundle entry; when it is non-empty it takes priority over
     * baseUrl.
     */
    private String mBaseLoginFromLS;

    private final String LOGIN_END_POINT = "account/loginFacebook";

    private ActionWeb mAction;

    @Override
    public void parserData(Bundle bundle) {
        if (bundle != null) {
            // The cast requires the bundle value to be a String or absent.
            mBaseLoginFromLS = (String) bundle.get("baseLoginUrl");
        }
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel mMagentoSettingModel) {
        this.mMagetoSettingModel = mMagentoSettingModel;
        loadDefaultUrl();
    }

    /**
     * Either base gets a trailing slash before the endpoint is added, so base "B" and base "B/"
     * both give "B/account/loginFacebook". The slash is written back into the field, so a later
     * call does not add a second one.
     */
    private void loadDefaultUrl() {
        String url = "";
        if (mMagetoSettingModel != null) {
            baseUrl = mMagetoSettingModel.getBaseUrl();
        }

        if (mBaseLoginFromLS != null && !mBaseLoginFromLS.isEmpty()) { //Load URL from LightSpeed
            if (!mBaseLoginFromLS.endsWith("/")) {
                mBaseLoginFromLS += "/";
            }
            url = mBaseLoginFromLS + LOGIN_END_POINT;

        } else if (baseUrl != null) {//Load URL from app config
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/";
            }
            url = baseUrl + LOGIN_END_POINT;
        }

        mView.loadUrl(url);
    }

    /**
     * The script waits for document ready, then clicks the Facebook button if the page has one,
     * and otherwise navigates to baseUrl plus "account/?format=json". It needs jQuery's $ on the
     * page and a baseUrl that already ends in a slash.
     */
    private String getScriptOpenFacebookLogin() {
        StringBuilder builder = new StringBuilder();
        builder.append
         ("javascript:($(document).ready(function() {\n")
        .append("   \t\t\t\t\t if ($('.gui-button-facebook').length) {\n")
        .append("        \t\t\t\t$('.gui-button-facebook').trigger('click');\n")
        .append("    \t\t\t\t} else {\n")
        .append("        \t\t\t\twindow.location.href = '")
        .append(baseUrl)
        .append("account/?format=json';\n")
        .append("    \t\t\t\t\t\t}\n")
        .append("\t\t\t\t\t}));");

        return builder.toString();
    }

    @Override
    public void processConsoleMessage(ConsoleMessage message) {
        // The 5 is the length of the 'MAGIC' prefix injected in handleWebResult, so the two
        // literals must change together.
        String data = message.message().substring(5);//Remove MAGIC
        String jsonData = getHtmlData(data);
        //check data
        processJsonData(jsonData);
    }

    /**
     * Returns the text from the "{" after the first ">{" through the "}" of the first "}<". For
     * example, in <pre>{"a":1}</pre>, ">{" is at 4 and "}<" is at 11, so substring(5, 12) gives
     * {"a":1}. If either marker is missing, it returns an empty string.
     */
    private String getHtmlData(String html) {
        String result = "";
        if (html.indexOf(">{") != -1 && html.indexOf("}<") != -1) {
            result = html.substring((html.indexOf(">{")) + 1, html.indexOf("}<") + 1);
        }

        return result;
    }

    /**
     * The text is first parsed as the success shape. If account or information is missing, the
     * same text is parsed again as the error shape, and only the first error message is shown. A
     * parse failure hides the spinner and is reported to the crash-reporting library and the log.
     */
    private void processJsonData(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                ResponseData responseData = new Gson().fromJson(json, ResponseData.class);
                //Success response
                if (responseData != null && responseData.getAccount() != null
                        && responseData.getAccount().getInformation() != null) {
                    String id = responseData.getAccount().getInformation().getId();
                    String email = responseData.getAccount().getInformation().getEmail();
                    mView.onLoginSuccess(id, email);
                } else {//Fail response
                    ResponseError responseError = new Gson().fromJson(json,
                            ResponseError.class);
                    if (responseError != null && responseError.getPage() != null
                            && responseError.getPage().getMessages() != null
                            && responseError.getPage().getMessages().getError() != null) {
                        // An empty error list throws here, and the catch below handles it.
                        String errorMess = responseError.getPage().getMessages().getError().get(0);
                        mView.showError(errorMess);
                        mView.hideLoading();
                    }
                }
            } catch (Exception ex) {
                mView.hideLoading();
                Crittercism.logHandledException(ex);
                Log.log(LightSpeedSocialWebLoginFragment.class.getName(),
                        "Fail to parse JSON  ->>" + ex.getLocalizedMessage());
            }
        }
    }

    /**
     * Runs on every page load: the HTML dump is always requested, and the denial check uses only
     * the URL.
     */
    @Override
    public void handleWebResult(WebView view, String url) {
        //Dump the page HTML to the console, prefixed with MAGIC, for processConsoleMessage
        view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");
        //User denied access: return to the parent login screen
        if (url != null && url.contains("error=access_denied") && url.contains("error_reason=user_denied")) {
            mView.redirectScreenLoginParent();
        }
    }

    @Override
    public void setView(LightSpeedSocialLoginWebView view) {
        this.mView = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    /**
     * Gson shape of a failed reply: {"page":{"messages":{"error":[...]}}}.
     */
    public static class ResponseError {

        private Page page;

        public Page getPage() {
            return page;
        }

        public void setPage(Page page) {
            this.page = page;
        }

        public static class Page {

            private Messages messages;

            public Messages getMessages() {
                return messages;
            }

            public void setMessages(Messages messages) {
                this.messages = messages;
            }
        }

        public static class Messages {

            private List<String> error;

            public List<String> getError() {
                return error;
            }

            public void setError(List<String> error) {
                this.error = error;
            }
        }
    }

    /**
     * Gson shape of a successful reply: {"account":{"information":{"id":...,"email":...}}}.
     */
    public static class ResponseData {

        private Account account;

        public Account getAccount() {
            return account;
        }

        public void setAccount(Account account) {
            this.account = account;
        }

        public static class Account {

            private Information information;

            public Information getInformation() {
                return information;
            }

            public void setInformation(Information information) {
                this.information = information;
            }
        }

        public static class Information {

            private String id;
            private String email;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }
    }
}
