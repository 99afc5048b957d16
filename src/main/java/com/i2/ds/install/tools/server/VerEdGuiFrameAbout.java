package com.i2.ds.install.tools.server;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: About panel, with the name and version of the program
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdGuiFrameAbout extends JPanel
{
  // Locale String Keys
  private String Name = "VEGFA_Name";
  private String Version = "VEGFA_Version";

  //hold all components
  JLabel nameLabel = null;
  /**
   * Package visible, so the tests can read the label text.
   */
  JLabel versionLabel = null;

  public VerEdGuiFrameAbout()
  {
    //calls creation of components
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * An exception here is only printed by the constructor, which keeps the panel with any labels
   * already added.
   */
  private void jbInit() throws Exception
  {
    // name and version from Locale Property
    nameLabel = new JLabel(VerEdGuiLocale.getLocaleString(Name));
    versionLabel = new JLabel(VerEdGuiLocale.getLocaleString(Version));

    // one above the other
    setLayout(new GridLayout(2, 1));
    add(nameLabel);
    add(versionLabel);
  }
}
