package com.galririo.threesixty.ecom.model.apptheme;

import java.io.Serializable;

public class ThemeModel implements Serializable {

}
