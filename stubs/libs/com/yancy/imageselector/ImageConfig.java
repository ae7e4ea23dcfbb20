/* Stand-in for the ImageSelector library (com.yancy.imageselector, not served): the picker's settings,
   made with ImageConfig.Builder. The picker offers no camera shot (no camera device here), so
   showCamera and filePath (the folder for shots) change nothing. */
package com.yancy.imageselector;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the Builder's values in package-private fields that ImageSelectorActivity reads directly.
 * The Builder starts as multi select with at most 9 images, no earlier paths, black bars and white
 * title text. pathList copies the caller's list, so later changes to that list do not reach the
 * picker.
 */
public class ImageConfig implements Serializable {

    final ImageLoader imageLoader;
    final boolean mutiSelect;
    final int maxSize;
    final ArrayList<String> pathList;
    final int steepToolBarColor;
    final int titleBgColor;
    final int titleSubmitTextColor;
    final int titleTextColor;

    private ImageConfig(Builder b) {
        imageLoader = b.imageLoader;
        mutiSelect = b.mutiSelect;
        maxSize = b.maxSize;
        pathList = b.pathList;
        steepToolBarColor = b.steepToolBarColor;
        titleBgColor = b.titleBgColor;
        titleSubmitTextColor = b.titleSubmitTextColor;
        titleTextColor = b.titleTextColor;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private boolean mutiSelect = true;
        private int maxSize = 9;
        private ArrayList<String> pathList = new ArrayList<>();
        private int steepToolBarColor = 0xFF000000;
        private int titleBgColor = 0xFF000000;
        private int titleSubmitTextColor = 0xFFFFFFFF;
        private int titleTextColor = 0xFFFFFFFF;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder singleSelect() {
            mutiSelect = false;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder showCamera() {
            return this;
        }

        /** Paths chosen before; those still listed start out checked. */
        public Builder pathList(ArrayList<String> pathList) {
            this.pathList = new ArrayList<>(pathList);
            return this;
        }

        public Builder filePath(String filePath) {
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
