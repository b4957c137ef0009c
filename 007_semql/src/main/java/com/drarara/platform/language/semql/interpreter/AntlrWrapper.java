/*
 * Sets up an ANTLR lexer and parser over one input string and offers one parse method per grammar
 * entry point. Every parse method runs its entry rule through the shared parse routine. That
 * routine adds the lexer and parser recognition errors to one list, which callers read through
 * getErrors or hasErrors after parsing. A RecognitionException ends the parse with a null tree and
 * one extra error entry. The error list is never cleared, so it keeps growing across calls on the
 * same wrapper.
 */
package com.drarara.platform.language.semql.interpreter;

import com.drarara.platform.language.semql.ast.AstNode;
import com.drarara.platform.language.semql.parser.RecognitionErrorInfo;
import com.drarara.platform.language.semql.parser.SemQLLexer;
import com.drarara.platform.language.semql.parser.SemQLParser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;

public class AntlrWrapper
{
  private SemQLLexer mLexer;
  private SemQLParser mParser;
  private List<RecognitionErrorInfo> mErrors = new ArrayList<RecognitionErrorInfo>();

  public AntlrWrapper(String pTextToParse)
  {
    super();
    mLexer = new SemQLLexer(new ANTLRStringStream(pTextToParse));
    CommonTokenStream tokens = new CommonTokenStream(mLexer);
    mParser = new SemQLParser(tokens);
  }

  public SemQLLexer getLexer()
  {
    return mLexer;
  }

  public SemQLParser getParser()
  {
    return mParser;
  }

  /**
   * Each entry point supplies only the grammar rule to call, and the shared routine does all the
   * error handling around it.
   */
  private interface ParserJob
  {
    public AstNode parse() throws RecognitionException;   
  }
  
  private AstNode parse(ParserJob pJob)
  {
    try
    {
      AstNode result = pJob.parse ();
      // Lexer errors are added before parser errors and are collected only after the rule returns.
      mErrors.addAll(mLexer.getRecognitionErrors());
      mErrors.addAll(mParser.getRecognitionErrors());
      return result;
    }
    catch (RecognitionException e)
    {
      // Internal fatal error 
      final String[] tokens = new String[] {};
      // The header and message come from the parser's ANTLR error formatting for the caught
      // exception.
      mErrors.add(new RecognitionErrorInfo(
          mParser.getErrorHeader(e),
          mParser.getErrorMessage(e, tokens),
          tokens,
          e));      
      mErrors.addAll(mLexer.getRecognitionErrors());
      mErrors.addAll(mParser.getRecognitionErrors());
      // A null result means the parse failed, and the reason is in the error list.
      return null;
    }    
  }
  
  public AstNode parseExpression()
  {
    return parse(new ParserJob()
    {
      @Override
      public AstNode parse() throws RecognitionException
      {
        return mParser.entry_point_expr();
      }
    });
  }

  public AstNode parseCondition()
  {
    return parse(new ParserJob()
    {
      @Override
      public AstNode parse() throws RecognitionException
      {
        return mParser.entry_point_condition();
      }
    });
  }

  public AstNode parseOrderByList()
  {
    return parse(new ParserJob()
    {
      @Override
      public AstNode parse() throws RecognitionException
      {
        return mParser.entry_point_orderby_list();
      }
    });
  }
  
  public AstNode parseAttributeSpec()
  {
    return parse(new ParserJob()
    {
      @Override
      public AstNode parse() throws RecognitionException
      {
        return mParser.entry_point_attribute_spec();
      }
    });
  }

  public List<RecognitionErrorInfo> getErrors()
  {
    return mErrors;
  }

  public boolean hasErrors()
  {
    // True once any parse call on this wrapper has recorded an error.
    if (mErrors.size() > 0) return true;

    return false;
  }

  public AstNode parseSelectStmt()
  {
    return parse(new ParserJob()
    {
      @Override
      public AstNode parse() throws RecognitionException
      {
        return mParser.entry_point_select_stmt();
      }
    });
  }
}
