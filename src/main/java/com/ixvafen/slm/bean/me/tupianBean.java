/*
 * Holds two separate image path Strings with plain accessors; neither is derived from or kept in
 * step with the other.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

public class tupianBean extends BmobObject{
    private String image_path;
    private String image_paths;

    public String getImage_paths() {
        return image_paths;
    }

    public void setImage_paths(String image_paths) {
        this.image_paths = image_paths;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
