/*
 * Holds endpoint roots. The base URL is read from a string resource when the class loads, so the
 * application context must exist first.
 */
package com.talnonia.marketforceone.network;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

public class URLs {

    public static final String URL_MAPS = "https://maps.googleapis.com/maps/api/";
    public static final String URL_BASE = MF1Application.getContext().getString(R.string.url_base);
    public static final String URL_BASE_V1 = URL_BASE.concat("api/v1/");

}
