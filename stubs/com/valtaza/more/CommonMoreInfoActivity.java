// Stand-in for the outside "more info" screen library (not served by any registry): a plain screen that the back button closes.
package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

/** A plain screen; its title bar's left button (AdCallbackHandler.onLeftClick) goes back. */
public class CommonMoreInfoActivity extends AppCompatActivity {
}
