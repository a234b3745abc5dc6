package com.allaza.ivend_handheld.utility;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The camera scanner screen; the manifest holds it in portrait.
 */
public class CaptureActivityPortrait extends CaptureActivity {
}
