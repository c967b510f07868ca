package au.com.lorvozo.pressnet.utility.properties;

/**
 * One property's settings. Its natural order depends on the shared PropertyComparitor's current
 * setting.
 */
public class Property implements Comparable
{
    /**
     * These index into PROPERTY_NAME; MAX_INDEX is its length, 12.
     */
    public static final int PROPERTY_NAME_INDEX=0;
    public static final int POINTER_INDEX=1;
    public static final int NOB_INDEX=2;
    public static final int CMD_TYPE_INDEX=3;
    public static final int DATA_TYPE_INDEX=4;
    public static final int TRANSLATOR_INDEX=5;
    public static final int VALIDATOR_INDEX=6;
    public static final int DATA_LEVEL_INDEX=7;
    public static final int OUTER_EXP_NO_INDEX=8;
    public static final int OUTER_EXP_OFFSET_INDEX=9;
    public static final int INNER_EXP_NO_INDEX=10;
    public static final int INNER_EXP_OFFSET_INDEX=11;
    public static final int MAX_INDEX=12;
    
    
    public static final String [] PROPERTY_NAME = { 
        "Property Name",
        "PTR",
        "NOB",
        "CMD_TYPE",
        "DATA_TYPE",
        "TRANSLATOR",
        "VALIDATOR",
        "DATA_LEVEL",
        "OUTER_EXP_NO",
        "OUTER_EXP_OFFSET",
        "INNER_NO",
        "INNER_EXP_OFFSET"};

    /**
     * toString skips an expansion pair whose number and offset are both 0.
     */
    public static final int NOT_USED_EXP= 0;
    
    
    /**
     * Non-null defaults let toString and the comparator run on a fresh Property. A setter given
     * null brings back a NullPointerException there.
     */
    String propertyName="";
    String pointer="";
    Integer nob=new Integer(0);
    String commandType="";
    String dataType="";
    String translator="";
    String validator="";
    String dataLevel="";
    Integer outerExpNo=new Integer(0);
    Integer outerExpOffset=new Integer(0);
    Integer innerExpNo=new Integer(0);
    Integer innerExpOffset=new Integer(0);
    
    
    
    
    
    
    public Property(String name)
    {
        setPropertyName(name);
    }
    
    /**
     * Writes one NAME_KEY=value line per field, then a blank line. For example, name " PAPER "
     * with pointer "0x10" gives "PAPER_PTR=0x10". String fields are trimmed and must not be null.
     */
    public String toString()
    {
        StringBuffer s = new StringBuffer();
        
        s.append(propertyName.trim()+"_PTR="+pointer.trim()+"\n");
        s.append(propertyName.trim()+"_NOB="+nob+"\n");
        s.append(propertyName.trim()+"_CMD_TYPE="+commandType.trim()+"\n");
        s.append(propertyName.trim()+"_DATA_TYPE="+dataType.trim()+"\n");
        s.append(propertyName.trim()+"_TRANSLATOR="+translator.trim()+"\n");
        s.append(propertyName.trim()+"_DATA_LEVEL="+dataLevel.trim()+"\n");
        if(outerExpNo  !=null && outerExpOffset!=null)
        {
           // Both lines are written if either is non-zero. For example, number 0 with offset 4
           // still prints both.
           if(outerExpNo.intValue()!= 0 || outerExpOffset.intValue()!= 0){
	           s.append(propertyName.trim()+"_OUTER_EXP_NO="+outerExpNo+"\n");
	           s.append(propertyName.trim()+"_OUTER_EXP_OFFSET="+outerExpOffset+"\n");
           }
        }
        if(innerExpNo != null && innerExpOffset !=null)
        {
          if(innerExpNo.intValue()!= 0 || innerExpOffset.intValue()!= 0){
     	    s.append(propertyName.trim()+"_INNER_EXP_NO="+innerExpNo+"\n");
    		s.append(propertyName.trim()+"_INNER_EXP_OFFSET="+innerExpOffset+"\n");
          }
        }
        // The validator line is written last and only when the validator is not blank.
        if(this.validator != null && ! this.validator.trim().equals("")){
           s.append(propertyName.trim()+"_VALIDATOR="+validator.trim()+"\n");
        }
        s.append("\n");
        
        return s.toString();
    }
    
    /**
     * @return Returns the dataLevel.
     */
    public String getDataLevel( )
    {
        return dataLevel;
    }
    /**
     * @param dataLevel The dataLevel to set.
     */
    public void setDataLevel( String dataLevel )
    {
        this.dataLevel = dataLevel;
    }
    /**
     * @return Returns the outerExpNo.
     */
    public Integer getOuterExpNo( )
    {
        return outerExpNo;
    }
    /**
     * @param outerExpNo The outerExpNo to set.
     */
    public void setOuterExpNo( Integer outerExpNo )
    {
        this.outerExpNo = outerExpNo;
    }
    /**
     * @return Returns the outerExpOffset.
     */
    public Integer getOuterExpOffset( )
    {
        return outerExpOffset;
    }
    /**
     * @param outerExpOffset The outerExpOffset to set.
     */
    public void setOuterExpOffset( Integer outerExpOffset )
    {
        this.outerExpOffset = outerExpOffset;
    }
    /**
     * @return Returns the innerExpNo.
     */
    public Integer getInnerExpNo( )
    {
        return innerExpNo;
    }
    /**
     * @param innerExpNo The innerExpNo to set.
     */
    public void setInnerExpNo( Integer innerExpNo )
    {
        this.innerExpNo = innerExpNo;
    }
    /**
     * @return Returns the innerExpOffset.
     */
    public Integer getInnerExpOffset( )
    {
        return innerExpOffset;
    }
    /**
     * @param innerExpOffset The innerExpOffset to set.
     */
    public void setInnerExpOffset( Integer innerExpOffset )
    {
        this.innerExpOffset = innerExpOffset;
    }
    /**
     * @return Returns the pointer.
     */
    public String getPointer( )
    {
        return pointer;
    }
    /**
     * @param pointer The pointer to set.
     */
    public void setPointer( String pointer )
    {
        this.pointer = pointer;
    }
    /**
     * @return Returns the nob.
     */
    public Integer getNob( )
    {
        return nob;
    }
    /**
     * @param nob The nob to set.
     */
    public void setNob( Integer nob )
    {
        this.nob = nob;
    }
    /**
     * @return Returns the commandType.
     */
    public String getCommandType( )
    {
        return commandType;
    }
    /**
     * @param commandType The commandType to set.
     */
    public void setCommandType( String commandType )
    {
        this.commandType = commandType;
    }
    /**
     * @return Returns the dataType.
     */
    public String getDataType( )
    {
        return dataType;
    }
    /**
     * @param dataType The dataType to set.
     */
    public void setDataType( String dataType )
    {
        this.dataType = dataType;
    }
    /**
     * @return Returns the translator.
     */
    public String getTranslator( )
    {
        return translator;
    }
    /**
     * @param translator The translator to set.
     */
    public void setTranslator( String translator )
    {
        this.translator = translator;
    }
    /**
     * @return Returns the validator.
     */
    public String getValidator( )
    {
        return validator;
    }
    /**
     * @param validator The validator to set.
     */
    public void setValidator( String validator )
    {
        this.validator = validator;
    }
    /**
     * @return Returns the propertyName.
     */
    public String getPropertyName( )
    {
        return propertyName;
    }
    /**
     * @param propertyName The propertyName to set.
     */
    public void setPropertyName( String propertyName )
    {
        this.propertyName = propertyName;
    }

    /**
     * Order follows the comparator's current type. Changing it through setComparitor alters the
     * order of already sorted collections.
     */
    public int compareTo(Object other)
    {
       return PropertyComparitor.getInstance().doCompare(this,other);

    }
}
