package com.galririo.threesixty.ecom.utils.html;

/**
 * HTML shown in web views, and scripts run on shop web pages.
 */
public class HtmlUtils {

    /**
     * Disables the submit buttons of the payment page, so the order is not sent twice while the
     * app takes over the payment.
     */
    public static final String scriptDisableSubmitButton = "javascript:(function() {"
            + "var buttons = document.querySelectorAll('button[type=submit], input[type=submit]');"
            + "for (var i = 0; i < buttons.length; i++) { buttons[i].disabled = true; }"
            + "})()";

    /**
     * The same for the app's own checkout module, whose pay button has the class
     * button-exclusive.
     */
    public static final String scriptDisableCheckoutModuleButton = "javascript:(function() {"
            + "var buttons = document.getElementsByClassName('button-exclusive');"
            + "for (var i = 0; i < buttons.length; i++) { buttons[i].disabled = true; }"
            + "})()";

    /**
     * Wraps a description fragment in a page that fits the screen width: text wraps and images
     * and tables shrink to the view. Null becomes an empty page.
     */
    public static String refineHtmlProductDescriptionContent(String content) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{margin:0;padding:0;word-wrap:break-word;}"
                + "img,table,iframe{max-width:100%;height:auto;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}
