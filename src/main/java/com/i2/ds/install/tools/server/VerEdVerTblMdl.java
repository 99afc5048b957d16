package com.i2.ds.install.tools.server;

import javax.swing.table.DefaultTableModel;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: extended class for Version JTable
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdVerTblMdl extends DefaultTableModel
{
  // Constructors
  public VerEdVerTblMdl(Object [] aColumnNames, int aRows)
  {
    // Column 0 holds the Boolean selection flag, which updateSelectRow maintains.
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
    // Only the column 0 selection flag can be edited.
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
    // The class comes from row 0, Object with no row 0 or a null cell there; if column 0 holds a
    // Boolean it can be shown as a checkbox.
    if (getRowCount() == 0 || getValueAt(0, column) == null)
      return super.getColumnClass(column);
    return getValueAt(0, column).getClass();  
  }
  
  
  //
  // other methods
  //
  public void updateSelectRow(int aRow)
  {
    Boolean Selected = null;
    
    // loop through to update appropriate row
    for (int i = 0; i < getRowCount (); i++)
    {
        if(i == aRow)
        {
          Selected = new Boolean(true);
        }
        else
        {
          Selected = new Boolean(false);
        }
        
        // set value into row
        setValueAt(Selected, i, 0);
    }
  }
  
}
