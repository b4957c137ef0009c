/*
 * Models the column list of a SELECT, either a star or explicit expressions. Both constructors are
 * private, so instances come only from the two static factories, and toSemQL renders whichever
 * form was built.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

public class SelectList extends AbstractLanguageElement {

    public static SelectList selectStar(Position pPosition) {
        return new SelectList(pPosition);
    }

    public static SelectList selectList(List<SelectExpr> pSelectExprs, Position pPosition) {
        return new SelectList(pPosition, pSelectExprs);
    }

    private final List<SelectExpr> selectExprs;
    private final boolean selectStar;

    /**
     * Star form has no children and an empty expression list, so getSelectExprs does not return
     * null for it.
     */
    private SelectList(Position pPosition) {
        super(pPosition);
        this.selectStar = true;
        this.selectExprs = Collections.emptyList();
    }

    private SelectList(Position pPosition, List<SelectExpr> pSelectExprs) {
        super(pPosition, pSelectExprs);
        this.selectExprs = ListUtil.immutableCopy(pSelectExprs);
        this.selectStar = false;
    }

    public List<SelectExpr> getSelectExprs() {
        return selectExprs;
    }

    public boolean isStar() {
        return selectStar;
    }

    @Override
    public String toSemQL() {
        if(selectStar) {
            return "*";
        } 
        
        // Joins the expressions with a comma and a space, e.g. expressions a and b x give a, b x.
        return StringUtils.join(selectExprs, ", ", TO_SEMQL_APPENDER);
        
    }

}
