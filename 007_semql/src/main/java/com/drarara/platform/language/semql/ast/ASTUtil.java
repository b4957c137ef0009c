package com.drarara.platform.language.semql.ast;

import com.drarara.commons.util.lang.EllipsisUtil;
import com.drarara.platform.language.semql.elements.Position;

import java.util.ArrayList;
import java.util.List;

public class ASTUtil
{
  public ASTUtil()
  {
    super();
  }
  
  public static String astToString (AstNode pNode, String parsedText)
  {
    StringBuilder bldr = new StringBuilder();
    // Craft a list of Boolean, one per each currently transcoded level, which indicates if the considered
    // level has other children to transcode or not and allows to add the proper indentation characters, 
    // in the correct position, in order to make it look like a tree.
    List<Boolean> indentInfo = new ArrayList<Boolean>();
    buildASTDetail(bldr, pNode, indentInfo, parsedText);
    return bldr.toString();
  }
  
  private static void buildASTDetail(StringBuilder pBuilder, AstNode pNode, List<Boolean> pIndentInfo, String pParsedText)
  {
    if (pNode!=null)
    {
      for (int i = 0; i < pIndentInfo.size(); i++)
      {
        Boolean indentInfo = pIndentInfo.get(i);
        if (i == pIndentInfo.size()-1) 
        {
          if (indentInfo)
          {
            pBuilder.append("|-");
          }
          else
          {
            pBuilder.append("\u2514-");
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
      pBuilder.append("+").append(pNode.getType());      
      Position pos = pNode.getGlobalPosition();
      if (pos!=null)
      {
        pBuilder.append(" @").append(pos.toString());
        String txt = pos.substring(pParsedText);
        if (txt!=null)
        {
          int max = 10;
          pBuilder.append(" txt='").append(EllipsisUtil.ellipsisMiddle(txt,max)).append("'");
        }
      }
      if (pNode.getValue()!=null) pBuilder.append(" val=").append(pNode.getValue());
      pBuilder.append("\n");
      for(int i=0;i<pNode.getChildren().size();i++)
      {
        boolean moreChildren = pNode.getChildren().size()-1 > i;
        pIndentInfo.add(moreChildren);
        
        AstNode child = pNode.getChildren().get(i);
        buildASTDetail(pBuilder, child, pIndentInfo, pParsedText);
        
        pIndentInfo.remove(pIndentInfo.size()-1);
      }
    }
  }
}
