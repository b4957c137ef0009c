package com.drarara.platform.language.semql;

import java.util.List;

/**
 * A SemQL attribute can be :
 * <ul>
 * <li>A {@link ISemQLAttr} that
 * represents a path reference N..1 to Values.
 * In addition these attributes can be further qualified with a 'record.'
 * prefix and attribute of this kind represents a path reference N..1 to a record.</li>
 * <li>A {@link ISemQLAttr} that represents a value of a record.</li>
 * </ul>
 */
public interface ISemQLAttr {
    /**
     * Qualified name separator. 
     */
    public static String SEP = ".";

    /**
     * When a qualified name contains this prefix its a path up to a record.
     */
    public static String PARENT_RECORD = "ParentRecord";


    /**
     * Raw attribute/relation name.
     * @return name of this attribute.
     */
    public String getName();

    /**
     * Returns the SemQL Qualified name of this attribute.
     * @return the SemQL Qualified name of this attribute.
     */
    public String getQualifiedName();

    /**
     * Returns the parent attribute of this one.
     * @return the parent attribute of this one.
     */
    public ISemQLAttr getParentAttr();

    /**
     * Returns true it this attribute can be used as a terminal element
     * in a semql expression. For example a data model record can be used a terminal
     * element and ParentRecord.abc is a valid terminal element.
     * @return true it this attribute can be used as a terminal element
     */
    public boolean canBeTerminal();

    /**
     * Attributes must implement equals as they are used to 
     * know which attributes have been used in an expression.
     */
    @Override
    public boolean equals(Object pObject);

    /**
     * Returns the attribute type.
     * @return the attribute type.
     */
    public AttributeType getAttributeType();

    /**
     * Returns the path composed of SemQL attributes climbing up this attribute parent attributes.
     * Idx 0 is this attribute, and it has the reverse order.
     * For example :
     * - "x.y.z" returns "[z, y, x]"
     * - "x.y.ParentRecord" returns "[ParentRecord,y,x]"
     * @return a list of ISemQLAttr forming a path to this attribute.
     */
    public List<ISemQLAttr> buildAttrPath();
    
}
