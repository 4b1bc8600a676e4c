// Stand-in for the maker's ad-config bean (not served): for each ad type, the channels that show it.
package com.orangestudio.adlibrary.model.bean;

import java.util.List;

public class AdTotalBean {
    public List<String> splash;
    public List<String> interstitial;
}
