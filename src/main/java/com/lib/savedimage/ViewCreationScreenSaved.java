package com.lib.savedimage;

import java.io.File;

/**
 * The montages saved from the sticker screen, in the "saved" folder beside the cut-outs.
 */
public class ViewCreationScreenSaved extends ViewCreationScreen {
    @Override
    protected File folder() {
        return new File(super.folder(), "saved");
    }
}
