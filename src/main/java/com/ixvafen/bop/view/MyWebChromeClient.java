package com.ixvafen.bop.view;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the practice page, so that its JavaScript dialogs and titles are handled
 * inside the app.
 */
public class MyWebChromeClient extends WebChromeClient {
}
