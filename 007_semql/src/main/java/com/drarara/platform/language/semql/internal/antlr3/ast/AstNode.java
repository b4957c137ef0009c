package com.drarara.platform.language.semql.internal.antlr3.ast;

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
  // Children nodes.
  private final List<AstNode> children = new ArrayList<AstNode>();
  
  // Node info
  /** An optional value associated with this node */
  private Object value = null;
  
  /** Type of this node */
  private final NodeType type;

  /** The position of the token when this node is created. */
  private final Position tokenPosition;
  
  /** The token this node is created from. */
  private final Token token;
  
  /**
   * The next token. It may be the first child of this token, meaning this token is a leaf, without any children.
   */
  private final Token nextToken;
  
  private final Position nextTokenPosition;
  
  /** Previous token at the time the node is created. */
  private Token previousToken;
  
  private Position previousTokenPosition;

  public AstNode(TokenStream pInput, NodeType pType)
  {
    if (pInput == null)
    {
      throw new IllegalArgumentException("TokenStream is mandatory");
    }
    
    // Keep infos
    type = pType;
    
    // Previous token
    previousToken = (Token)pInput.LT(-2);
    this.previousTokenPosition = createPosition(previousToken);
    
    // Current token
    this.token = (Token) pInput.LT(-1);
    tokenPosition = createPosition(token);
    
    // Next token
    this.nextToken = (Token) pInput.LT(1);
    this.nextTokenPosition = createPosition(nextToken);
  }
  
  public Position getNextTokenPosition() {
    return nextTokenPosition;
  }
  
  public Token getNextToken() {
    return nextToken;
  }
  
  public Position getPreviousTokenPosition() {
    return previousTokenPosition;
  }
  
  /**
   * Returns a token position based on the input stream.
   * 
   * @param token the token for which a position should be created
   * @return the created position. {@link Position#UNKNOWN_POSITION} if the token is <code>null</code>.
   */
  public static Position createPosition(Token token) {
    if(token != null) {
      int startIndex = -1;
      int stopIndex = -1;
      if ((token instanceof CommonToken) && (token.getInputStream() != null))
      {
        startIndex = (((CommonToken)token)).getStartIndex();
        stopIndex = (((CommonToken)token)).getStopIndex();
      }
      else
      {
        startIndex = -1;
        stopIndex = -1;
      }
      return new Position(startIndex, stopIndex);
    } else {
      return Position.UNKNOWN_POSITION;
    }    
  }

  public List<AstNode> getChildren()
  {
    return this.children;
  }

  public void addChild(AstNode pChild)
  {
    this.children.add(pChild);
  }

  public void setValue(Serializable pValue)
  {
    this.value = pValue;
  }

  public Object getValue()
  {
    return this.value;
  }

  public NodeType getType()
  {
    return type;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("AstNode: Type=").append(this.type).append(" Value=")
        .append(this.value);
    return sb.toString();
  }

  public Position getTokenPosition()
  {
    return this.tokenPosition;
  }

  /**
   * Returns the token this node has been built from, i.e. the token preceding the stream position when the node
   * was created.
   * 
   * @return The token this node has been built from.
   */
  public Token getPreviousToken()
  {
    return this.token;
  }
  
  public Position getGlobalPosition()
  {
    // Estimation of the start position of this node
    Position startPos = getStartPositionIncludingChildren();
    Position stopPos = getStopPositionIncludingChildren();
    
    if (startPos != null && stopPos != null)
    {
      return new Position(startPos, stopPos);
    }
    else
    {
      // If there is insufficient information (i.e. unable to tell what is an *empty* rule)
      return null;
    }
  }
  
  /**
   * Estimates the start position of this node or its children.
   * 
   * @return the <code>Position</code>. May be <code>null</code> if no value can be provided.
   */
  private Position getStartPositionIncludingChildren()
  {
    AstNode firstChild = getFirstChild();
    
    Position firstChildStartPos = null;
    if (firstChild != null)
    {
      firstChildStartPos = firstChild.getStartPositionIncludingChildren();
    }

    int thisGlobalStart = -1;
    int childGlobalStart = -1;
    if (this.tokenPosition != null)
    {
      thisGlobalStart = this.tokenPosition.getStartIndex();
    }
    if (firstChildStartPos != null)
    {
      childGlobalStart = firstChildStartPos.getStartIndex();
    }
    
    if (thisGlobalStart != -1 && childGlobalStart != -1)
    {
      if (childGlobalStart <= thisGlobalStart)
      {
        return firstChildStartPos;
      }
      else
      {
        return this.tokenPosition;
      }
    }
    else if (thisGlobalStart != -1)
    {
      return this.tokenPosition;
    }
    else
    {
      return firstChildStartPos;
    }
  }
  
  private AstNode getFirstChild() {
    for (AstNode node : getChildren())
    {
      if (node != null)
      {
        return node;
      }
    }    
    return null;
  }
  
  /**
   * Returns the last non-null child, or <code>null</code> if not found.
   * @return the last non-null child node
   */
  public AstNode getLastChild() {
    for (int i = getChildren().size() - 1; i >= 0 ; i--)
    {
      AstNode node = getChildren().get(i);
      if (node != null)
      {
        return node;
      }
    }    
    return null;
  }
  
  /**
   * Estimates the stop position of this node or its children.
   * 
   * @return the <code>Position</code>. May be <code>null</code> if no value can be provided.
   */
  private Position getStopPositionIncludingChildren()
  {
    AstNode lastChild = getLastChild();

    Position lastChildEndPos = null;
    if (lastChild != null)
    {
      lastChildEndPos = lastChild.getStopPositionIncludingChildren();
    }

    int thisGlobalStop = -1;
    int childGlobalStop = -1;
    if (this.tokenPosition != null)
    {
      thisGlobalStop = this.tokenPosition.getStopIndex();
    }
    if (lastChildEndPos != null)
    {
      childGlobalStop = lastChildEndPos.getStopIndex();
    }
    
    if (thisGlobalStop != -1 && childGlobalStop != -1)
    {
      if (childGlobalStop >= thisGlobalStop)
      {
        return lastChildEndPos;
      }
      else
      {
        return this.tokenPosition;
      }
    }
    else if (thisGlobalStop != -1)
    {
      return this.tokenPosition;
    }
    else
    {
      return lastChildEndPos;
    }
  }
  
  
}
