package com.i2.ds.install.tools.server;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: start of the version editor; opens the version file named by args[0]
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdGui
{
  /**
   * args[0] must name the version file; with no arguments the index throws before the window is
   * shown.
   */
  public static void main(String[] args)
  {
    VerEdGuiFrame frame = new VerEdGuiFrame();

    // hand the version file to the table panel
    frame.getVeTab().openVersionFile(frame, args[0]);

    // exit when the window closes
    frame.addWindowCloseListener();

    // centre on the screen and show
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }
}
