package ibase;

import android.content.res.Resources;

/**
 * A view that hands out the resources its texts are read from.
 */
public interface IBase {

    Resources getResources4IBase();
}
