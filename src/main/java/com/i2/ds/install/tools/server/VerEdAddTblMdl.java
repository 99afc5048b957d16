/*
 * Serves as a Swing table model that stores its cells in DefaultTableModel and mostly passes calls
 * through to it. Its own rules are two: users may edit every column except column 1, and each
 * column's class is taken from the value in its first row.
 */
package com.i2.ds.install.tools.server;

import javax.swing.table.DefaultTableModel;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: extended class for Add Release JTable
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdAddTblMdl extends DefaultTableModel
{
    // Constructors
    public VerEdAddTblMdl(Object [] aColumnNames, int aRows)
    {
      // The aRows rows start with null in every cell, so getColumnClass reports Object until row 0
      // is filled.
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
      // This only blocks editing in the JTable; setValueAt can still write column 1 directly.
      if (column == 1)
        return false;
      else
        return true;
    }
    
     public void setValueAt(Object Value, int row, int column)
    {
      super.setValueAt(Value, row, column);
    }
    
    public Class getColumnClass(int column)
    {
      // The class is taken from row 0; with no row 0 or a null cell there it is Object.
      if (getRowCount() == 0 || getValueAt(0, column) == null)
        return super.getColumnClass(column);
      // If row 0 holds a Boolean, this returns Boolean.class, so the JTable shows that column as
      // checkboxes.
      return getValueAt(0, column).getClass();  
    }
    
  }
