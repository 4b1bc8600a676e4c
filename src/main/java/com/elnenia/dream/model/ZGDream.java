package com.elnenia.dream.model;

/** One row of the zgdream table: a dream (ID, title, interpretation), its group and its favourite flag. */
public class ZGDream extends OldDream {
    private String subcat;
    private int groups;
    private int fav;

    public void setSubcat(String subcat) {
        this.subcat = subcat;
    }

    public void setGroups(int groups) {
        this.groups = groups;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
