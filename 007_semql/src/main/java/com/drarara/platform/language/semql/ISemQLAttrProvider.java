package com.drarara.platform.language.semql;

import java.util.List;

/**
 * Allows accessing to the children of a specific
 * {@link ISemQLAttr}.<p>
 * An implementation of this interface varies depending of the context and must be chosen depending of the
 * prefix of the SemQL expression to evaluate.
 * <p>
 * Note that :
 * <ul>
 * <li>A ISemQLAttrProvider cannot be null</li>
 * <li>{@link ISemQLAttrProvider} must be defined coherently with
 * {@link ISemQLAttr#canBeTerminal()} and {@link ISemQLAttr#getParentAttr()}.
 * </li>
 * </ul>
 * </p>
 */
public interface ISemQLAttrProvider {


    /**
     * Returns all the known children of the attribute 
     * <code>pAttr</code>. 
     * <p>Can be null it the ISemQLAttrProvider does not handle 
     * the attribute.</p>
     * @param pAttr the SemQL attribute from wich we want the child attributes.
     * @return the list of accessible children of 
     * <code>pAttr</code> or null if <code>pAttr</code>
     * is not known in the ISemQLAttrProvider.
     */
    public List<ISemQLAttr> getChildren(ISemQLAttr pAttr);
    
    /**
     * Returns the attributes which are the children of 
     * <code>pAttr</code>, with an {@link AttributeType} equals
     * to <code>attributeType</code>.
     * <p>Can be null it the ISemQLAttrProvider does not handle 
     * the attribute.</p>
     * @param pAttr the SemQL attribute from wich we want the child attributes.
     * @param attributeType the {@link AttributeType}.
     * @return the list of children of 
     * <code>pAttr</code> with the {@link AttributeType}, or null if <code>pAttr</code>
     * is not known in the ISemQLAttrProvider.
     */
    public List<ISemQLAttr> getChildren(ISemQLAttr pAttr, AttributeType attributeType);


    /**
     * Returns a new ISemQLAttrProvider, on top of this one, 
     * on which the nested ISemQLAttr 
     * <code>pAttr</code> chain is resolved.
     * @param pAttr The nested ISemQLAttr chain.
     * @return the created ISemQLAttrProvider or null 
     * if <code>pAttr</code> cannot be resolved using this ISemQLAttrProvider.
     */
    public ISemQLAttrProvider createNestedAttrProvider(ISemQLAttr pAttr);
}
