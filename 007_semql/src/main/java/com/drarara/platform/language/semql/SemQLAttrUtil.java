package com.drarara.platform.language.semql;

import com.drarara.commons.util.lang.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Utilities class for managing SemQL attributes.
 */
public abstract class SemQLAttrUtil {

    private static final int DEFAULT_FLATTEN_LEVEL = 10;

    public static List<String> splitQualifiedName(String pSemQLAttrQualifiedName) {
        return Arrays.asList(pSemQLAttrQualifiedName.split(Pattern.quote(ISemQLAttr.SEP)));
    }

    /**
     * Tries to find the best {@link ISemQLAttr} which is the longer
     * prefix match of the pSemQLAttributeQualifiedName qualified name using pProvider.
     * <p>
     * Then returns the list of attributes that could be used to complete the path.
     * </p>
     * @param pProvider the {@link ISemQLAttrProvider} used for resolving <code>pSemQLAttributeQualifiedName</code>
     * @param pSemQLAttributeQualifiedName the qualified name to resolve.
     * @param pAttributeType the expected {@link AttributeType}.
     * @return the list of attributes that could be used to complete the path.
     */
    public static List<ISemQLAttr> findProposals(ISemQLAttrProvider pProvider,
        String pSemQLAttributeQualifiedName, AttributeType pAttributeType) {
        return findProposals(pProvider, splitQualifiedName(pSemQLAttributeQualifiedName), pAttributeType);

    }

    private static List<ISemQLAttr> findProposals(ISemQLAttrProvider pProvider,
        List<String> pSemQLAttributeSplittedQualifiedName, AttributeType pAttributeType) {

        ISemQLAttr nearest = findNearestSemQLAttr(pProvider, pSemQLAttributeSplittedQualifiedName, pAttributeType);
        int identifiedTokenCount = -1;
        if (nearest != null) {
            identifiedTokenCount = splitQualifiedName(nearest.getQualifiedName()).size();
        } else {
            identifiedTokenCount = 0;
        }
        if (identifiedTokenCount == pSemQLAttributeSplittedQualifiedName.size()) {
            ArrayList<ISemQLAttr> proposals = new ArrayList<ISemQLAttr>();
            List<ISemQLAttr> children = pProvider.getChildren(nearest);
            proposals.addAll(children);
            return proposals;
        } else {
            ArrayList<ISemQLAttr> proposals = new ArrayList<ISemQLAttr>();
            String nextToResolve = pSemQLAttributeSplittedQualifiedName.get(identifiedTokenCount);
            List<ISemQLAttr> children = pProvider.getChildren(nearest, pAttributeType);
            List<ISemQLAttr> preferedProposals = new ArrayList<ISemQLAttr>();
            List<ISemQLAttr> mediumProposals = new ArrayList<ISemQLAttr>();
            List<ISemQLAttr> worstProposals = new ArrayList<ISemQLAttr>();
            for (ISemQLAttr child : children) {
                if (child.getName().toUpperCase().equals(nextToResolve.toUpperCase())) {
                    //In this case we want a second level information.
                    preferedProposals.addAll(pProvider.getChildren(child));
                    preferedProposals.add(child);
                } else if (child.getName().toUpperCase().startsWith(nextToResolve.toUpperCase())) {
                    mediumProposals.add(child);
                } else {
                    worstProposals.add(child);
                }
            }
            proposals.addAll(preferedProposals);
            proposals.addAll(mediumProposals);
            proposals.addAll(worstProposals);
            return proposals;
        }
    }

    /**
     * Validates <code>pSemQLAttributeQualifiedName</code> using <code>pProvider</code>.
     * The validation passes if the attribute associated to <code>pSemQLAttributeQualifiedName</code>
     * may be succesfully obtained using <code>pProvider</code>.
     * <p>In case of failure, a
     * {@link InvalidSemQLQualifiedNameException} will be raised.</p>
     * @param pProvider the {@link ISemQLAttrProvider} used for resolving <code>pSemQLAttributeQualifiedName</code>
     * @param pSemQLAttributeQualifiedName the qualified name to validate.
     * @param pAttributeType the expected {@link AttributeType}.
     * @return the {@link ISemQLAttr} corresponding to <code>pSemQLAttributeQualifiedName</code>
     */
    public static ISemQLAttr validateQualifiedName(ISemQLAttrProvider pProvider,
        String pSemQLAttributeQualifiedName, AttributeType pAttributeType) {
        return validateQualifiedName(pProvider, splitQualifiedName(pSemQLAttributeQualifiedName), pAttributeType);

    }

    /**
     * Validates <code>pSemQLAttributeSplitedQualifiedName</code> using <code>pProvider</code>.
     * The validation passes if the attribute associated to <code>pSemQLAttributeSplitedQualifiedName</code>
     * may be succesfully obtained using <code>pProvider</code>.
     * <p>In case of failure, a
     * {@link InvalidSemQLQualifiedNameException} will be raised.</p>
     * @param pProvider the {@link ISemQLAttrProvider} used for resolving <code>pSemQLAttributeSplitedQualifiedName</code>
     * @param pSemQLAttributeSplitedQualifiedName the qualified name to validate.
     * @param pAttributeType the expected {@link AttributeType}.
     * @return the {@link ISemQLAttr} corresponding to <code>pSemQLAttributeSplitedQualifiedName</code>
     */
    public static ISemQLAttr validateQualifiedName(ISemQLAttrProvider pProvider,
        List<String> pSemQLAttributeSplitedQualifiedName, AttributeType pAttributeType) {
        return findSemQLAttr(pProvider, pSemQLAttributeSplitedQualifiedName, 0, null, false, pAttributeType);
    }

    /**
     * Validates <code>pSemQLAttributeSplitedQualifiedName</code> using <code>pProvider</code>.
     * The validation passes if the attribute associated to <code>pSemQLAttributeSplitedQualifiedName</code>
     * may be succesfully obtained using <code>pProvider</code>.
     * <p>In case of failure, a
     * {@link InvalidSemQLQualifiedNameException} will be raised.</p>
     * @param pProvider the {@link ISemQLAttrProvider} used for resolving <code>pSemQLAttributeSplitedQualifiedName</code>
     * @param pSemQLAttributeSplitedQualifiedName the qualified name to validate.
     * @return the {@link ISemQLAttr} corresponding to <code>pSemQLAttributeSplitedQualifiedName</code>
     */
    public static ISemQLAttr validateQualifiedName(ISemQLAttrProvider pProvider,
        List<String> pSemQLAttributeSplitedQualifiedName) {
        return findSemQLAttr(pProvider, pSemQLAttributeSplitedQualifiedName, 0, null, false, null);
    }

    private static ISemQLAttr findSemQLAttr(ISemQLAttrProvider pProvider,
        List<String> pSemQLAttributeSplitedQualifiedName, int pCurrentPos, ISemQLAttr pCurrentAttr,
        boolean pReturnNearest, AttributeType pAttributeType) {
        if (pCurrentPos < pSemQLAttributeSplitedQualifiedName.size()) {
            String newtAttrNameToFind = pSemQLAttributeSplitedQualifiedName.get(pCurrentPos);
            if (!StringUtils.hasText(newtAttrNameToFind)) { // invalid qualified name (contains an empty simple name)
                if (pReturnNearest) {
                    return pCurrentAttr;
                }
                throw InvalidSemQLQualifiedNameException
                    .malformedSemQLAttributeQualifiedName(pSemQLAttributeSplitedQualifiedName);
            }
            List<ISemQLAttr> possibleChildren = pProvider.getChildren(pCurrentAttr);

            for (ISemQLAttr attr : possibleChildren) {
                if (attr.getName().equals(newtAttrNameToFind)) {
                    return findSemQLAttr(pProvider, pSemQLAttributeSplitedQualifiedName, pCurrentPos + 1, attr,
                        pReturnNearest, pAttributeType);
                }
            }
            //Current attr resolution will not be possible.
            if (pReturnNearest) {
                return pCurrentAttr;
            } else {
                throw InvalidSemQLQualifiedNameException.unresolvedQualifiedName(
                    pSemQLAttributeSplitedQualifiedName, pSemQLAttributeSplitedQualifiedName.subList(pCurrentPos,
                        pSemQLAttributeSplitedQualifiedName.size()));
            }
        } else {
            //end of recursion.
            if (pAttributeType != null && pCurrentAttr.getAttributeType() != pAttributeType) {
                if (pReturnNearest) {
                    return pCurrentAttr;
                }
                throw InvalidSemQLQualifiedNameException.attributeOfWrongType(
                    pSemQLAttributeSplitedQualifiedName, pAttributeType);
            }

            return pCurrentAttr;
        }

    }

    /**
     * Tries to find the best {@link ISemQLAttr} which is the longer
     * prefix match of the pSemQLAttributeSplittedQualifiedName qualified name using pProvider.
     * <p>Note that fully resolved path (path where each part use an associated {@link ISemQLAttr})
     * should return the same result as {@link #validateQualifiedName(ISemQLAttrProvider, String, AttributeType)}.</p>
     * @param pProvider the {@link ISemQLAttrProvider} used for resolving <code>pSemQLAttributeSplittedQualifiedName</code>
     * @param pSemQLAttributeSplittedQualifiedName the qualified name to validate.
     * @param pAttributeType the expected {@link AttributeType}.
     * @return the {@link ISemQLAttr} corresponding to the resolved <code>pSemQLAttributeSplittedQualifiedName</code>.
     */
    public static ISemQLAttr findNearestSemQLAttr(ISemQLAttrProvider pProvider,
        List<String> pSemQLAttributeSplittedQualifiedName, AttributeType pAttributeType) {
        return findSemQLAttr(pProvider, pSemQLAttributeSplittedQualifiedName, 0, null, true, pAttributeType);
    }

    /**
     * Computes the list of attributes that are visited to nearest
     * {@link ISemQLAttr} which is the longer
     * prefix of the qualified name <code>pAttributeQualifiedName</code>
     * using <code>pProvider</code>.
     * <p>Note that this is like {@link #findNearestSemQLAttr(ISemQLAttrProvider, List, AttributeType)} but returning the path to the found attribute.</p>
     * @param pProvider the {@link ISemQLAttrProvider} used for resolving <code>pAttributeQualifiedName</code>
     * @param pAttributeQualifiedName the qualified name to validate.
     * @param pAttributeType the expected {@link AttributeType}.
     * @return The attributes visited to reach the nearest {@link ISemQLAttr} corresponding to the resolved <code>pAttributeQualifiedName</code>.
     */
    public static List<ISemQLAttr> pathToNearestSemQLAttr(ISemQLAttrProvider pProvider,
        String pAttributeQualifiedName, AttributeType pAttributeType) {
        List<String> splittedQualifiedName = splitQualifiedName(pAttributeQualifiedName);
        List<ISemQLAttr> attrPath = new ArrayList<ISemQLAttr>();
        // Search the nearest attribute qualifiedName[i] among the elements
        // of the attribute name qualifiedName.
        ISemQLAttr currentAttr = null;
        int currentIdx = 0;
        for (currentIdx = 0; currentIdx < splittedQualifiedName.size(); currentIdx++) {
            ISemQLAttr previousAttr = currentAttr;
            currentAttr =
                findSemQLAttr(
                    pProvider,
                    splittedQualifiedName.subList(currentIdx, currentIdx + 1),
                    0, currentAttr, true, pAttributeType);

            if (currentAttr == null || currentAttr.equals(previousAttr)) {
                //Current attr resolution will not be possible.
                //Or can't go further.
                break;
            }
            attrPath.add(currentAttr);
        }
        return attrPath;
    }

    /**
     * Returns the attributes which are the children of the 
     * attribute pSemQLAttr, with an {@link AttributeType} equals
     * to pAttributeType. Flatten them up to <code>pMaxLevel</code>.
     * @param pProvider the {@link ISemQLAttrProvider}.
     * @param pSemQLAttr the attribute.
     * @param pMaxLevel The maximum depth of recursion.
     * @param pAttributeType the attribute type to be used.
     * @return the attributes which are the children of the attribute pSemQLAttr.
     */
    public static List<ISemQLAttr> flatten(ISemQLAttrProvider pProvider, ISemQLAttr pSemQLAttr, int pMaxLevel,
        AttributeType pAttributeType) {
        List<ISemQLAttr> attr = new ArrayList<ISemQLAttr>();
        if (pMaxLevel >= 1) {
            flatten(pProvider, pSemQLAttr, attr, 0, pMaxLevel, pAttributeType);
        }
        return attr;
    }

    /**
     * Returns all the expression attributes which are the children of the root ("pSemQLAttr" of null).
     * @param pProvider the {@link ISemQLAttrProvider}.
     * @return the attributes which are the children of the root with a {@link AttributeType#EXPRESSION}
     */
    public static List<ISemQLAttr> flatten(ISemQLAttrProvider pProvider) {
        return flatten(pProvider, null, DEFAULT_FLATTEN_LEVEL, AttributeType.EXPRESSION);
    }

    private static void flatten(ISemQLAttrProvider pProvider, ISemQLAttr pSemQLAttr, List<ISemQLAttr> pResult,
        int pCurrentLevel, int pMaxLevel, AttributeType attributeType) {
        if (pCurrentLevel < pMaxLevel) {
            for (ISemQLAttr semQLAttr : pProvider.getChildren(pSemQLAttr, attributeType)) {
                if (semQLAttr.getAttributeType() == attributeType) {
                    pResult.add(semQLAttr);
                }
                flatten(pProvider, semQLAttr, pResult, pCurrentLevel + 1, pMaxLevel, attributeType);
            }
        }
    }
}
