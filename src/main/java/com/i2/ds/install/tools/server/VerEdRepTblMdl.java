package com.i2.ds.install.tools.server;

import javax.swing.table.DefaultTableModel;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: Class for List of Versions JTable
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdRepTblMdl extends DefaultTableModel
{
  // Constructors
  public VerEdRepTblMdl(Object [] aColumnNames, int aRows)
  {
    // The row count gives the number of initially empty rows; each cell is null until it is set.
    super(aColumnNames, aRows);
  }
    
    
  //
  // Methods
  //
  public String getColumnName(int column)
  {
    return super.getColumnName(column);
  }
  
  public int getRowCount()
  {
    return super.getRowCount();
  }
    
  public int getColumnCount()
  {
    return super.getColumnCount();
  }
  
  public Object getValueAt(int row, int column)
  {
    return super.getValueAt(row, column);
  }
    
  public boolean isCellEditable(int row, int column)
  {
    // Only column 0 can be edited; every other column is display-only.
    if (column == 0)
      return true;
    else
      return false;
  }

  public void setValueAt(Object Value, int row, int column)
  {
    super.setValueAt(Value, row, column);
  }
    
  public Class getColumnClass(int column)
  {
    // The column class comes from row 0; with no row 0 or a null value there it is Object.
    if (getRowCount() == 0 || getValueAt(0, column) == null)
      return super.getColumnClass(column);
    return getValueAt(0, column).getClass();  
  }
    
}
