package com.galririo.threesixty.ecom.utils.html;

public class HtmlUtils {
}
