package com.drarara.platform.language.semql.internal.antlr3.ast;

import com.drarara.commons.util.lang.EllipsisUtil;
import com.drarara.platform.language.semql.elements.Position;

import java.util.ArrayList;
import java.util.List;

public class ASTUtil
{

  /**
   * Renders the tree represented by <code>pNode</code> into a string (it is the AST).
   *
   * @param pNode the root node of the tree
   * @param parsedText the text the tree was parsed from
   * @return a multi-line string where each line concerns a node in the tree (see {@link AstNode}) and the hierarchy is
   *         expressed by indented lines.
   */
  public static String astToString(AstNode pNode, String parsedText)
  {
    StringBuilder bldr = new StringBuilder();
    List<Boolean> indentInfo = new ArrayList<>();
    buildASTDetail(bldr, pNode, indentInfo, parsedText);
    return bldr.toString();
  }

  private static void buildASTDetail(StringBuilder pBuilder, AstNode pNode, List<Boolean> pIndentInfo, String pParsedText)
  {
    if (pNode != null)
    {
      // UI formatting
      for (int i = 0; i < pIndentInfo.size(); i++)
      {
        Boolean indentInfo = pIndentInfo.get(i);
        if (i == pIndentInfo.size() - 1)
        {
          if (indentInfo)
          {
            pBuilder.append("|-");
          }
          else
          {
            pBuilder.append("└-");
          }
        }
        else
        {
          if (indentInfo)
          {
            pBuilder.append("| ");
          }
          else
          {
            pBuilder.append("  ");
          }
        }
      }

      // Node
      pBuilder.append("+").append(pNode.getType());
      Position pos = pNode.getGlobalPosition();
      if(pos != null) {
        pBuilder.append(" @").append(pos.toString());
        String txt = pos.substring(pParsedText);
        if(txt != null) {
          int max = 10;
          pBuilder.append(" txt='").append(EllipsisUtil.ellipsisMiddle(txt, max)).append("'");
        }
      }

      if (pNode.getValue() != null)
      {
        pBuilder.append(" val=").append(pNode.getValue());
      }

      pBuilder.append("\n");

      // Children
      for (int i = 0; i < pNode.getChildren().size(); i++)
      {
        boolean moreChildren = pNode.getChildren().size() - 1 > i;
        pIndentInfo.add(moreChildren);
        AstNode child = pNode.getChildren().get(i);
        buildASTDetail(pBuilder, child, pIndentInfo, pParsedText);
        pIndentInfo.remove(pIndentInfo.size() - 1);
      }
    }

  }

}
