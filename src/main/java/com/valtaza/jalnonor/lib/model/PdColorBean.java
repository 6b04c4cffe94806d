/*
 * One palette entry loaded from colors.json. Its colorString is parsed as a color.
 */
package com.valtaza.jalnonor.lib.model;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class PdColorBean extends SelBean {
    public int index;
    public String colorString;
}
