/*
 * Turns SemQL text written against a view into select expressions, conditions and order-by lists.
 * Each public method builds a fresh SemQLParser through createParser, pairing an attribute
 * provider over the shared data access model and the given view with the shared function provider.
 * Select expressions go through parse and come back as null when parsing fails, while conditions
 * and order-by lists are wrapped directly.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.runtime.model.dataaccess.DataAccessCondition;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessOrderBy;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessSelectExpression;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessParser;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.semql.dataaccess.SemQLDataAccessAttrProvider;
import com.drarara.platform.language.semql.ParsingResult;
import com.drarara.platform.language.semql.SemQLParser;
import com.drarara.platform.language.semql.elements.IExpression;
import com.drarara.platform.language.semql.functions.IFunctionProvider;

/**
 * Implementation for client {@link IDataAccessParser}.
 */
class ClientDataAccessParser implements IDataAccessParser {

  /**
   * Handed unchanged to every SemQLParser built by createParser.
   */
  private final IFunctionProvider mFunctionProvider;

  /**
   * Used both to resolve view attributes in createParser and to build the
   * DataAccessSelectExpression result.
   */
  private final IDataAccessModel mDataAccessModel;

  /**
   * Creates a data access parser.
   *
   * @param pDataAccessModel the data access model.
   * @param functionProvider  the function provider.
   */
    ClientDataAccessParser(IDataAccessModel pDataAccessModel, final IFunctionProvider functionProvider) {
    mDataAccessModel = pDataAccessModel;
    mFunctionProvider = functionProvider;
  }

  @Override
  public DataAccessSelectExpression parseSelectExpression(IView view, String selectExpression) {
    final ParsingResult<IExpression> parseResult = this.parse(selectExpression, view);
    // A failed parse yields null, not an exception or a partly built expression.
    if(!parseResult.isOk()){
      return null;
    }
    return new DataAccessSelectExpression(mDataAccessModel, view, parseResult);
  }

  private ParsingResult<IExpression> parse(String semQLExpression, IView view) {
    final SemQLParser parser = this.createParser(view);
    final ParsingResult<IExpression> parseResult = parser.parseExpression(semQLExpression);
    return parseResult;
  }

  private SemQLParser createParser(IView view) {
    // The public-only strategy limits which attributes of the view the parser can resolve.
    final SemQLDataAccessAttrProvider attrProvider = new SemQLDataAccessAttrProvider(mDataAccessModel, view, SemQLDataAccessAttrProvider.ExposedAttributesStrategy.publicOnly());
    final SemQLParser parser = new SemQLParser(attrProvider, mFunctionProvider);
    return parser;
  }

  @Override
  public DataAccessCondition parseCondition(IView view, String condition) {
    final SemQLParser parser = createParser(view);
    // The parsing result is wrapped without the isOk check that parseSelectExpression makes.
    return new DataAccessCondition(parser.parseCondition(condition));
  }

  @Override
  public DataAccessOrderBy parseOrderBy(IView view, String orderBy) {
    final SemQLParser parser = createParser(view);
    // As in parseCondition, the raw parsing result is wrapped without checking it.
    return new DataAccessOrderBy(parser.parseOrderByList(orderBy));
  }

}
