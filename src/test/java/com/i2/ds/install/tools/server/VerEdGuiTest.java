/*
 * Runs the real program through VerEdGui.main on a temporary three-line version file, then finds
 * its frame and drives it through its own buttons, menu items and table models. Dialogs are modal,
 * so click answers them from a Swing timer while the click is still running, in the order given by
 * the test. Each test gets a fresh file and frame from start, and close disposes the frame so the
 * next search cannot pick up an old one.
 */
package com.i2.ds.install.tools.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: tests of the version editor, started through VerEdGui on a version file
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdGuiTest
{
  /**
   * Three releases under two distinct versions, 6.0 twice and 6.1 once, so Versions gets 2 rows
   * and List of Versions gets 3.
   */
  private static final String Lines = "6.0,6.0.1\n6.0,6.0.2\n6.1,6.1.0\n";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  File versionFile = null;
  VerEdGuiFrame frame = null;
  // titles of the dialogs of the last click
  List<String> dialogTitles = new ArrayList<String>();

  // starts the program on a file of three lines and two versions
  @Before
  public void start() throws Exception
  {
    versionFile = folder.newFile("versions.txt");
    Files.write(versionFile.toPath(), Lines.getBytes());
    VerEdGui.main(new String[] {versionFile.getPath()});

    // getFrames also returns frames disposed by earlier tests; the isDisplayable check skips
    // those, so only this test's frame is kept.
    for (Frame aFrame : Frame.getFrames())
    {
      if (aFrame instanceof VerEdGuiFrame && aFrame.isDisplayable())
        frame = (VerEdGuiFrame)aFrame;
    }
  }

  @After
  public void close()
  {
    frame.dispose();
  }

  static String locale(String aKey)
  {
    return VerEdGuiLocale.getLocaleString(aKey);
  }

  static String read(File aFile) throws Exception
  {
    return new String(Files.readAllBytes(aFile.toPath()));
  }

  // clicks aButton on the event thread and answers each dialog it shows in turn: a String is
  // typed as the new file name and then OK, other answers are set as they are, and dialogs
  // beyond the answers are closed; returns their option panes
  List<JOptionPane> click(final AbstractButton aButton, final Object... aAnswers) throws Exception
  {
    final List<JOptionPane> Shown = new ArrayList<JOptionPane>();
    dialogTitles.clear();
    // The timer fires on the event thread while doClick waits in a modal dialog, so it can see
    // that dialog and answer it.
    Timer timer = new Timer(50, new ActionListener()
    {
      public void actionPerformed(ActionEvent aEvent)
      {
        for (Window aWindow : Window.getWindows())
        {
          if (aWindow instanceof JDialog && aWindow.isShowing())
          {
            // the pane leaves the dialog when it closes
            JDialog Dialog = (JDialog)aWindow;
            JOptionPane Pane = (JOptionPane)Dialog.getContentPane().getComponent(0);
            // The n-th dialog shown takes the n-th answer; with answers (A, B), a third dialog is
            // closed with CLOSED_OPTION.
            Object Answer = Shown.size() < aAnswers.length ? aAnswers[Shown.size()] : JOptionPane.CLOSED_OPTION;
            Shown.add(Pane);
            dialogTitles.add(Dialog.getTitle());
            if (Answer instanceof String)
            {
              ((JTextField)((Object[])Pane.getMessage())[7]).setText((String)Answer);
              Answer = JOptionPane.OK_OPTION;
            }
            Pane.setValue(Answer);
          }
        }
      }
    });
    timer.start();
    // invokeAndWait returns only after doClick, and so every dialog it opened, has finished.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        aButton.doClick();
      }
    });
    // Stopped before returning so the timer cannot answer a dialog opened by a later click.
    timer.stop();
    return Shown;
  }

  @Test
  public void startBuildsFrameWithMenusAndTablePanel()
  {
    assertEquals(locale("VEGF_Title"), frame.getTitle());
    assertEquals(2, frame.getJMenuBar().getMenuCount());
    assertEquals(locale("VEGF_File"), frame.getJMenuBar().getMenu(0).getText());
    assertEquals(locale("VEGF_Help"), frame.getJMenuBar().getMenu(1).getText());
    BorderLayout Layout = (BorderLayout)frame.getContentPane().getLayout();
    // The table panel must be the centre component of the content pane's BorderLayout.
    assertSame(frame.getVeTab(), Layout.getLayoutComponent(BorderLayout.CENTER));
  }

  @Test
  public void statusBarShowsHintOfArmedItem()
  {
    // Arming an item or rolling over a button shows its hint, and disarming brings back the ready
    // text.
    frame.menuHelpInfo.setArmed(true);
    assertEquals(locale("VEGF_InfoAC"), frame.statusBar.getText());
    frame.menuHelpInfo.setArmed(false);
    assertEquals(locale("VEGF_ReadyStatus"), frame.statusBar.getText());
    frame.buttonFileSaveAs.getModel().setRollover(true);
    assertEquals(locale("VEGF_SaveAsAC"), frame.statusBar.getText());
  }

  @Test
  public void helpInfoShowsHelpText() throws Exception
  {
    List<JOptionPane> Shown = click(frame.menuHelpInfo, JOptionPane.OK_OPTION);
    assertEquals(1, Shown.size());
    VerEdHelpPane Help = (VerEdHelpPane)Shown.get(0).getMessage();
    // The help pane's text is the two help strings joined in order, with nothing between them.
    assertEquals(locale("VEHP_Help1") + locale("VEHP_Help2"), Help.infoTextArea.getText());
  }

  // never answered Yes here: that calls System.exit
  @Test
  public void exitAnsweredNoKeepsRunning() throws Exception
  {
    // No leaves the frame showing; the message of the first pane is the exit confirmation.
    List<JOptionPane> Shown = click(frame.buttonFileExit, JOptionPane.NO_OPTION);
    assertEquals(locale("VEGF_ConfirmExit"), Shown.get(0).getMessage());
    assertTrue(frame.isShowing());
  }

  @Test
  public void helpAboutShowsNameAndVersion() throws Exception
  {
    JOptionPane Pane = click(frame.menuHelpAbout, JOptionPane.OK_OPTION).get(0);
    // The About dialog is recognised by its title, recorded by click.
    assertEquals(locale("VEGF_About"), dialogTitles.get(0));
    VerEdGuiFrameAbout About = (VerEdGuiFrameAbout)Pane.getMessage();
    assertEquals(locale("VEGFA_Name"), About.nameLabel.getText());
    assertEquals(locale("VEGFA_Version"), About.versionLabel.getText());
  }

  @Test
  public void openFillsTheThreeTables() throws Exception
  {
    VerEdTab Tab = frame.getVeTab();
    assertEquals(2, Tab.verModel.getRowCount());
    assertEquals(Boolean.TRUE, Tab.verModel.getValueAt(0, 0));
    assertEquals(Boolean.FALSE, Tab.verModel.getValueAt(1, 0));
    assertEquals("6.1", Tab.verModel.getValueAt(1, 1));
    assertEquals(3, Tab.repModel.getRowCount());
    assertEquals("6.1.0", Tab.repModel.getValueAt(2, 1));
    // Selecting the first version while loading copied 6.0 into the version cell of the add row.
    assertEquals("6.0", Tab.addModel.getValueAt(0, 1));

    // a file without releases leaves tables with no row 0, and cells may still be null
    Tab.fileName = folder.newFile("none.txt").getPath();
    Tab.loadFile();
    // With no rows, column classes are checked on empty models, and on an add row whose cell was
    // never set.
    assertEquals(Object.class, Tab.verTable.getColumnClass(0));
    assertEquals(Object.class, Tab.repTable.getColumnClass(1));
    assertEquals(Object.class, new JTable(new VerEdAddTblMdl(new Object[] {"a"}, 1)).getColumnClass(0));
  }

  @Test
  public void selectedVersionTakesNewReleases()
  {
    VerEdTab Tab = frame.getVeTab();
    // ticking the second version, and unticking it, leaves only it selected
    Tab.verTable.setValueAt(Boolean.TRUE, 1, 0);
    Tab.verTable.setValueAt(Boolean.FALSE, 1, 0);
    assertEquals(Boolean.FALSE, Tab.verModel.getValueAt(0, 0));
    assertEquals(Boolean.TRUE, Tab.verModel.getValueAt(1, 0));
    assertEquals("6.1", Tab.addModel.getValueAt(0, 1));

    // The add listener appends (6.1, 6.1.1) as row 3 and empties the release cell; that second
    // change is empty, so it adds nothing.
    Tab.addTable.setValueAt("6.1.1", 0, 0);
    assertEquals(4, Tab.repModel.getRowCount());
    assertEquals("6.1", Tab.repModel.getValueAt(3, 0));
    assertEquals("6.1.1", Tab.repModel.getValueAt(3, 1));
    assertEquals("", Tab.addModel.getValueAt(0, 0));

    // an empty release adds nothing
    Tab.addTable.setValueAt("", 0, 0);
    assertEquals(4, Tab.repModel.getRowCount());
  }

  @Test
  public void saveWritesOnlyWhenAnsweredYes() throws Exception
  {
    VerEdTab Tab = frame.getVeTab();
    // a version still being edited counts
    Tab.repTable.editCellAt(0, 0);
    ((JTextField)Tab.repTable.getEditorComponent()).setText("6.0b");

    // The save listener ends the edit before asking, so the model already has 6.0b even though No
    // writes nothing.
    click(frame.buttonFileSave, JOptionPane.NO_OPTION);
    assertEquals(Lines, read(versionFile));

    click(frame.menuFileSave, JOptionPane.YES_OPTION);
    // Reloading after the write finds 6.0b, 6.0 and 6.1, which gives 3 rows in Versions.
    assertEquals("6.0b,6.0.1\n6.0,6.0.2\n6.1,6.1.0\n", read(versionFile));
    // filled again from the file: the renamed version is in Versions
    assertEquals(3, Tab.verModel.getRowCount());
  }

  @Test
  public void saveAsWritesUnderNewCurrentName() throws Exception
  {
    VerEdTab Tab = frame.getVeTab();
    File Other = new File(folder.getRoot(), "other.txt");
    Tab.repTable.setValueAt("7.0", 2, 0);

    // cancel writes nothing
    click(frame.menuFileSaveAs, JOptionPane.CANCEL_OPTION);
    assertEquals(Lines, read(versionFile));
    // Only versions.txt is in the folder, so Cancel created no other file.
    assertEquals(1, folder.getRoot().list().length);

    // an empty name asks again
    assertEquals(2, click(frame.buttonFileSaveAs, "", Other.getPath()).size());
    assertEquals("6.0,6.0.1\n6.0,6.0.2\n7.0,6.1.0\n", read(Other));
    assertEquals(Lines, read(versionFile));

    // Save now writes the new file
    Tab.repTable.setValueAt("7.1", 2, 0);
    // Save As made other.txt the current file, so Save writes there and versions.txt keeps its
    // first content.
    click(frame.menuFileSave, JOptionPane.YES_OPTION);
    assertEquals("6.0,6.0.1\n6.0,6.0.2\n7.1,6.1.0\n", read(Other));
  }
}
