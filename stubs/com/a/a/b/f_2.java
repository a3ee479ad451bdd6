// Stand-in for the image loader's options builder under the name the app uses: b, d and c(int) set
// the loading, empty-address and failure images, c() builds. Hands on to Universal Image Loader.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public f_2 b(int loadingImage) {
        builder.showImageOnLoading(loadingImage);
        return this;
    }

    public f_2 d(int emptyUriImage) {
        builder.showImageForEmptyUri(emptyUriImage);
        return this;
    }

    public f_2 c(int failureImage) {
        builder.showImageOnFail(failureImage);
        return this;
    }

    public d_2 c() {
        return new d_2(builder.build());
    }
}
