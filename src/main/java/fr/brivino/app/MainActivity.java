/*
 * Declares the app's main activity, which adds nothing to Capacitor's BridgeActivity.
 */
package fr.brivino.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
