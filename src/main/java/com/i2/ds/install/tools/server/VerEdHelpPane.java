package com.i2.ds.install.tools.server;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: Simple Help panel
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdHelpPane extends JScrollPane
{
  private String sHelp1 = "VEHP_Help1";
  private String sHelp2 = "VEHP_Help2";
  /**
   * These field initializers run before the constructor, so a missing key throws outside the try
   * block in the constructor.
   */
  private String sLocaleHelp1 = VerEdGuiLocale.getLocaleString(sHelp1);
  private String sLocaleHelp2 = VerEdGuiLocale.getLocaleString(sHelp2);


  //hold all components
  JTextArea infoTextArea = null;
    
  public VerEdHelpPane()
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
  private void jbInit() throws Exception
  {
    // sets up information for help
    infoTextArea = new JTextArea(sLocaleHelp1 + sLocaleHelp2);
    
    // set as not editable and lose foucs
    infoTextArea.setEditable(false);
    // transferFocus is called before the area is added to the pane, so it may have no effect at
    // this point.
    infoTextArea.transferFocus();
    
    // sets as view port for scroll
    setViewportView(infoTextArea);
  }
}
