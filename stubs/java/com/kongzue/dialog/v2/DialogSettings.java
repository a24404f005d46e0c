/*
 * Stand-in for the kongzue dialog library's DialogSettings, which no registry serves: the settings
 * the app sets. This stand-in draws its dialogs one way whatever they say.
 */
package com.kongzue.dialog.v2;

public class DialogSettings {

    public static boolean use_blur = false;
    public static int style = 0;
    public static int tip_theme = 0;
    public static int dialog_theme = 0;
}
