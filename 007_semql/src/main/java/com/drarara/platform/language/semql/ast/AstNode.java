/*
 * Represents one node of a SemQL syntax tree with a type, an optional serializable value and an
 * ordered list of children. On creation it records the position of the token most recently
 * consumed from the token stream. getGlobalPosition works out the source span of the node and its
 * subtree by recursing down the first and last non-null children and comparing global character
 * indices, where -1 means unknown.
 */
package com.drarara.platform.language.semql.ast;

import com.drarara.platform.language.semql.elements.Position;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.antlr.runtime.CommonToken;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

public class AstNode implements Serializable
{

  private List<AstNode> mChildren = new ArrayList<AstNode>();
  private Object        mValue    = null;
  private NodeType      mType;
  private Position mTokenPosition;
  private Position mPreviousTokenPosition;

  public AstNode(TokenStream pInput, NodeType pType)
  {
    super();
    if (pInput == null) throw new IllegalArgumentException("TokenStream is mandatory");

    mType = pType;
    // LT(-1) gives the token just matched before this node was built; createPosition turns a null
    // token into a null mTokenPosition.
    Token token = pInput.LT(-1); // Get the last consumed token in the input stream
    mTokenPosition = createPosition(token);
  }

  private Position createPosition(Token token)
  {
    if (token != null)
    {
      int startIndex = -1;
      int stopIndex = -1;
      // Only a CommonToken with an input stream carries character offsets; any other token keeps
      // -1 for both indices, which the span methods below treat as unknown.
      if (token instanceof CommonToken && !(token.getInputStream()==null))
      {
        startIndex = ((CommonToken) token).getStartIndex();
        stopIndex = ((CommonToken) token).getStopIndex();
      } else 
      {
        startIndex = -1;
        stopIndex = -1;
      }
      return new Position(token.getLine(), token.getCharPositionInLine(), startIndex, stopIndex);
    } else
    {
      return null;
    }
  }

  public List<AstNode> getChildren()
  {
    return mChildren;
  }

  public void addChild(AstNode pChild)
  {
    mChildren.add(pChild);
  }

  /**
   * The parameter is Serializable so the stored value keeps the node serializable, even though the
   * field is typed Object.
   */
  public void setValue(Serializable pValue)
  {
    mValue = pValue;
  }

  public Object getValue()
  {
    return mValue;
  }

  public NodeType getType()
  {
    return mType;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("AstNode: Type=").append(mType).append(" Value=").append(mValue); 
    return sb.toString ();
  }
  
  public Position getTokenPosition ()
  {
    return mTokenPosition;
  }
  
  public Position getPreviousTokenPosition ()
  {
    return mPreviousTokenPosition;
  }
  
  
  /**
   * Returns null unless both ends are known. Example: the own token covers 10..12, the first child
   * starts at 4 and the last child stops at 20, so the result is built from the position starting
   * at 4 and the one stopping at 20.
   */
  public Position getGlobalPosition()
  {
    Position startPos = this.getStartPositionIncludingChildren();
    Position stopPos = this.getStopPositionIncludingChildren();    
    if (startPos != null && stopPos != null)
    {
      Position globalPos = new Position (
        startPos,
        stopPos
        );
      return globalPos;
    }
    return null;
  }

  /**
   * Recurses only along the leftmost path of non-null first children. Ties go to the child, so
   * with an own start of 7 and a child start of 3 the child's position wins, and with 7 against 7
   * the child's does too.
   */
  private Position getStartPositionIncludingChildren()
  {
    AstNode firstChild = this.getFirstChild();
    Position firstChildStartPos = firstChild != null ? firstChild.getStartPositionIncludingChildren() : null;
    int thisGlobalStart = -1;
    int childGlobalStart = -1;
    if (mTokenPosition!=null)
    {
      thisGlobalStart = mTokenPosition.getGlobalStartIndex(); 
    }
    if (firstChildStartPos!=null)
    {
      childGlobalStart = firstChildStartPos.getGlobalStartIndex();
    }
    else
    {
      childGlobalStart = -1;
    }
    
    if (thisGlobalStart!=-1 && childGlobalStart!=-1)
    {
      // when we've got different indexes we return the smallest of both.
      if (childGlobalStart<=thisGlobalStart) return firstChildStartPos;
      else                                   return mTokenPosition;
    }    
    else if (thisGlobalStart != -1) 
    {
      return mTokenPosition;
    }
    else
    {
      // null or firstChild
      return firstChildStartPos;
    }    
  }

  /**
   * Null entries are skipped because addChild does not reject null.
   */
  private AstNode getFirstChild()
  {
    for(AstNode node: this.getChildren())
    {
      if (node != null) return node;
    }
    return null;    
  }
  
  private AstNode getLastChild()
  {
    for (int i=this.getChildren().size()-1; i>= 0; i--)
    {
      AstNode node = this.getChildren().get(i);
      if (node != null) return node;
    }
    return null;
  }

  /**
   * Mirrors the start computation along the rightmost path. A tie again favours the child: an own
   * stop of 12 against a child stop of 12 returns the child's position.
   */
  private Position getStopPositionIncludingChildren()
  {
    AstNode lastChild = this.getLastChild();
    Position lastChildEndPos = lastChild != null ? lastChild.getStopPositionIncludingChildren() : null;
    int thisGlobalStop = -1;
    int childGlobalStop = -1;
    if (mTokenPosition!=null)
    {
      thisGlobalStop = mTokenPosition.getGlobalStopIndex(); 
    }
    if (lastChildEndPos!=null)
    {
      childGlobalStop = lastChildEndPos.getGlobalStopIndex();
    }
    else
    {
      childGlobalStop = -1;
    }
    
    if (thisGlobalStop!=-1 && childGlobalStop!=-1)
    {
      // when we've got different indexes we return the largest of both.
      if (childGlobalStop>=thisGlobalStop) return lastChildEndPos;
      else                                   return mTokenPosition;
    }    
    else if (thisGlobalStop != -1) 
    {
      return mTokenPosition;
    }
    else
    {
      // null or lastChild
      return lastChildEndPos;
    }    
  }
}
