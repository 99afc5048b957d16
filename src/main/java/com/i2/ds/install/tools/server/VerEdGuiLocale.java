package com.i2.ds.install.tools.server;

import java.util.ResourceBundle;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: Class for interface for Locale Messages
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdGuiLocale 
{
  // load locale properities
  public static ResourceBundle rb = ResourceBundle.getBundle("com.i2.ds.install.tools.server.VerEdGui"); 
   
  // method to get locale string
  public static String getLocaleString(String aKey)
  {
    // If the key is missing this throws MissingResourceException; it never returns null.
    return rb.getString(aKey);
  }
}
