package com.drarara.mdm.client.impl;

import com.drarara.mdm.runtime.data.IEntityRow;
import com.drarara.mdm.runtime.data.impl.DataRowImplUtil;
import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client implementation of {@link IEntityRow}.
 */
public class ClientDataRow implements IEntityRow {

  /**
   * Row values.
   */
  private final Map<String, Object> mValues = new HashMap<>();

  /**
   * Row view.
   */
  private final IView mView;

  /**
   * Row entity.
   */
  private IEntity mEntity;

  /**
   * Is a new row.
   */
  private boolean mNew;

  /**
   * Change the "New" property of the row.
   *
   * @param pNew true if a new data row.
   */
  void setNew(boolean pNew) {
    mNew = pNew;
  }

  /**
   * Get all values as a map. Example :
   * <p>
   * <code>
   * <pre>
   * Map<String, Object> allValues = mDataRow.valueMap();
   * if (allValues.isEmpty()) {
   *      System.out.println("Row is empty");
   *      return;
   * }
   * System.out.println("Row contains the following values : ");
   * allValues.entrySet().forEach(e->{
   * System.out.println("Expression : "+e.getKey()+" value : "+e.getValue());
   * });
   * </pre>
   * </code>
   *
   * @return a Map with all values.
   */
  @Override
  public Map<String, Object> valueMap() {
    return Collections.unmodifiableMap(mValues);
  }

  /**
   * Creates a data row.
   *
   * @param pView the data row view.
   */
  public ClientDataRow(IView pView) {
    mView = pView;
  }

  @Override
  public Set<String> getSelectExpressions() {
    return mValues.keySet();
  }

  @Override
  public Object getValue(String pString) {
    if (mValues.containsKey(pString)) {
      return mValues.get(pString);
    }
    throw new RuntimeException("Value not available for expression " + pString);
  }

  @Override
  public IEntity getEntity() {
    return mEntity;
  }

  @Override
  public IView getView() {
    return mView;
  }

  @Override
  public void setValue(IViewAttribute<? extends IAttribute> pViewAttribute, Object pValue) {
    setValue(pViewAttribute.getName(), pValue);
  }

  @Override
  public void setValue(String pAttributeName, Object pValue) {

    // only data entry views can be modified
    if (!getView().getViewType().equals("SDE")) {
      throw new RuntimeException("setValue() is not supported in view " + getView().getViewName());
    }
    // ensure the attribute can be written (not readonly, no navigation, no writeback, etc...)
    final IViewAttribute<? extends IAttribute> viewAttribute = getView().getAttribute(pAttributeName);
    if (!viewAttribute.isWritable(isNew())) {
      throw new RuntimeException("Attribute is not writable :" + viewAttribute);
    }
    // validation type d'objet
    DataRowImplUtil.assertValueType(viewAttribute, pValue);
    // on accepte actuellement que le nom de vieAttribute soit un SelectExpression valide, d'ou l'appel à internalSetValue
    internalSetValue(viewAttribute.getName(), pValue);
  }

  @Override
  public Object getValue(IViewAttribute<? extends IAttribute> pViewAttribute) {
    return getValue(pViewAttribute.getName());
  }

  void internalSetValue(String pExpr, Object pValue) {
    mValues.put(pExpr, pValue);
  }

  void setEntity(IEntity pEntity) {
    mEntity = pEntity;
  }

  @Override
  public boolean isNew() {
    return mNew;
  }

  @Override
  public String toString() {
    final StringBuilder bldr = new StringBuilder();
    bldr.append(mView.getViewName()).append(" [");
    final List<IViewAttribute<?>> idAttrs = mView.getIdViewAttributes();
    for (int i = 0; i < idAttrs.size(); i++) {
      final IViewAttribute<?> attr = idAttrs.get(i);
      if (i != 0) {
        bldr.append(", ");
      }
      bldr.append(attr.getName()).append("=").append(mValues.get(attr.getName()));
    }
    bldr.append("]");
    return bldr.toString();
  }

  @Override
  public void setReference(IManyToOneNode pManyToOndeNode, IEntityRow pToDataRow) {
    setReference(pManyToOndeNode.getName(), pToDataRow);
  }

  @Override
  public void setReference(String pNavigationNodeName, IEntityRow pToDataRow) {
    final IManyToOneNode node = getView().getManyToOneNode(pNavigationNodeName);
    final Map<String, Object> toChange = DataRowImplUtil.setReferenceUtil(getView(), node,
                                                                          pToDataRow == null ? null : pToDataRow.getEntity(),
                                                                          pToDataRow == null ? null : pToDataRow.getView(),
                                                                          pToDataRow == null ? null : pToDataRow.valueMap());
    for (Map.Entry<String, Object> entry : toChange.entrySet()) {
      internalSetValue(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public boolean contains(String pSelectExpression) {
    return getSelectExpressions().contains(pSelectExpression);
  }
}
