package com.i2.ds.install.tools.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: main tabbed panel: Versions, Add Release and List of Versions tables
//          of the version file, one "version,release" line per release
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdTab extends JTabbedPane
{
  // Locale String Keys
  private String Versions = "VET_Versions";
  private String AddRelease = "VET_AddRelease";
  private String ListOfVersions = "VET_ListOfVersions";
  private String Select = "VET_Select";
  private String Version = "VET_Version";
  private String Release = "VET_Release";
  // action commands of the frame's save menu items and buttons
  private String SaveAC = "VEGF_SaveAC";
  private String SaveAsAC = "VEGF_SaveAsAC";

  // frame and current version file
  VerEdGuiFrame frame = null;
  String fileName = null;

  //hold all components
  VerEdVerTblMdl verModel = null;
  VerEdAddTblMdl addModel = null;
  VerEdRepTblMdl repModel = null;
  JTable verTable = null;
  JTable addTable = null;
  JTable repTable = null;

  // true while updateSelectRow changes the select column
  boolean updatingSelect = false;

  public VerEdTab()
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
    String _Select = VerEdGuiLocale.getLocaleString(Select);
    String _Version = VerEdGuiLocale.getLocaleString(Version);
    String _Release = VerEdGuiLocale.getLocaleString(Release);

    // versions, filled from the file
    verModel = new VerEdVerTblMdl(new Object[] {_Select, _Version}, 0);
    verModel.addTableModelListener(new VerEdSelectListener());
    verTable = new JTable(verModel);

    // one add row of empty text
    addModel = new VerEdAddTblMdl(new Object[] {_Release, _Version}, 1);
    // Empty strings, not null, so VerEdAddListener's cast and equals always have a String to work
    // on.
    addModel.setValueAt("", 0, 0);
    addModel.setValueAt("", 0, 1);
    // Added after the row is filled, so setting the empty values triggers no add.
    addModel.addTableModelListener(new VerEdAddListener());
    addTable = new JTable(addModel);

    // releases, filled from the file
    repModel = new VerEdRepTblMdl(new Object[] {_Version, _Release}, 0);
    repTable = new JTable(repModel);

    // tabs
    addTab(VerEdGuiLocale.getLocaleString(Versions), new JScrollPane(verTable));
    addTab(VerEdGuiLocale.getLocaleString(AddRelease), new JScrollPane(addTable));
    addTab(VerEdGuiLocale.getLocaleString(ListOfVersions), new JScrollPane(repTable));
  }

  // keeps frame and file, listens to save and save as, fills the tables
  public void openVersionFile(VerEdGuiFrame aFrame, String aFileName)
  {
    frame = aFrame;
    fileName = aFileName;

    VerEdSaveListener saveListener = new VerEdSaveListener();
    // Call once per frame: each call adds another listener, and one click would then save once for
    // each.
    aFrame.getFileSaveMenu().addActionListener(saveListener);
    aFrame.getFileSaveAsMenu().addActionListener(saveListener);
    aFrame.getFileSaveButton().addActionListener(saveListener);
    aFrame.getFileSaveAsButton().addActionListener(saveListener);

    loadFile();
  }

  // fills the tables from the current file
  void loadFile()
  {
    Vector SeenVersions = new Vector();

    // Cleared first, so the reload after a save replaces the rows instead of adding to them.
    verModel.setRowCount(0);
    repModel.setRowCount(0);
    try
    {
      BufferedReader reader = new BufferedReader(new FileReader(fileName));
      String Line;
      while ((Line = reader.readLine()) != null)
      {
        // only version,release lines
        int Comma = Line.indexOf(',');
        // Lines without a comma are dropped and are gone after the next save.
        if (Comma < 0)
          continue;

        // Only the first comma splits: "6.0,6.0.1,x" gives version "6.0" and release "6.0.1,x",
        // which writeFile writes back unchanged.
        String LineVersion = Line.substring(0, Comma);
        repModel.addRow(new Object[] {LineVersion, Line.substring(Comma + 1)});
        // Each version is listed once, in the order first seen: the three test lines give 6.0 and
        // 6.1.
        if (!SeenVersions.contains(LineVersion))
        {
          SeenVersions.add(LineVersion);
          verModel.addRow(new Object[] {Boolean.FALSE, LineVersion});
        }
      }
      reader.close();
    }
    catch(IOException e)
    {
      // A missing or unreadable file is only printed; the tables keep the rows read so far.
      e.printStackTrace();
    }

    // select the first version
    if (verModel.getRowCount() > 0)
      verModel.setValueAt(Boolean.TRUE, 0, 0);
  }

  // writes List of Versions to the file, which becomes the current one
  void writeFile(String aFileName)
  {
    try
    {
      PrintWriter writer = new PrintWriter(new FileWriter(aFileName));
      for (int i = 0; i < repModel.getRowCount(); i++)
      {
        // One "version,release" line per row, in table order, so loadFile reads the same rows
        // back.
        writer.println(repModel.getValueAt(i, 0) + "," + repModel.getValueAt(i, 1));
      }
      writer.close();

      // show what was written
      fileName = aFileName;
      // The versions are rebuilt from List of Versions, so a renamed version appears and the first
      // version is selected again.
      loadFile();
    }
    catch(IOException e)
    {
      e.printStackTrace();
    }
  }

  // ends a cell edit in progress, so that what was typed counts
  void stopEditing(JTable aTable)
  {
    // Commits the typed value into the model; otherwise writeFile would not see it.
    if (aTable.isEditing())
      aTable.getCellEditor().stopCellEditing();
  }

  // keeps exactly one version selected, shown in the add row
  class VerEdSelectListener implements TableModelListener
  {
    public void tableChanged(TableModelEvent aEvent)
    {
      // addRow events report all columns, so only changes to the select column act here. The flag
      // stops the events from updateSelectRow's own changes from coming back in.
      if (aEvent.getColumn() == 0 && !updatingSelect)
      {
        int Row = aEvent.getFirstRow();

        updatingSelect = true;
        verModel.updateSelectRow(Row);
        updatingSelect = false;

        // This fires VerEdAddListener on column 1, which adds nothing.
        addModel.setValueAt(verModel.getValueAt(Row, 1), 0, 1);
      }
    }
  }

  // adds a non-empty release to List of Versions and empties the add row
  class VerEdAddListener implements TableModelListener
  {
    public void tableChanged(TableModelEvent aEvent)
    {
      String NewRelease = (String)addModel.getValueAt(0, 0);

      // Changes to the version cell and empty releases add nothing.
      if (aEvent.getColumn() == 0 && !NewRelease.equals(""))
      {
        repModel.addRow(new Object[] {addModel.getValueAt(0, 1), NewRelease});
        // Emptying fires this listener again with "", which ends there.
        addModel.setValueAt("", 0, 0);
      }
    }
  }

  // listener for save and save as menu items and buttons
  class VerEdSaveListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // Edits are committed first, so the file gets what is on screen.
      stopEditing(verTable);
      stopEditing(addTable);
      stopEditing(repTable);

      // Buttons and menu items are told apart only by action command; any other command does
      // nothing.
      if (e.getActionCommand().equals(SaveAC))
      {
        // Save
        if (frame.saveConfirmation())
          writeFile(fileName);
      }
      else if (e.getActionCommand().equals(SaveAsAC))
      {
        // Save As
        String NewName = frame.showSaveAsPanel(fileName);
        // Null means the dialog was cancelled, and nothing is written.
        if (NewName != null)
          writeFile(NewName);
      }
    }
  }
}
