/*
 * Servlet that writes a plain-text diagnostic report on the application server integration. Each
 * request prints the integration mode, gets a JNDI initial context, looks up the repository
 * datasource and then reports whether the caller holds two container roles. Each step has its own
 * try block that prints any stack trace to the response, so one failing check does not stop the
 * checks after it.
 */
package com.drarara.platform.infra;

import com.drarara.platform.infra.datasource.IPlatformDataSourceProvider;
import com.drarara.platform.infra.datasource.StrictStandardJEEPlatformDataSourceProviderImpl;

import java.io.IOException;
import java.text.MessageFormat;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

public class DrararaCheck extends HttpServlet
{
  private static final String DEVELOPMENT = "DEVELOPMENT";
  private static final long serialVersionUID = 1L;

  /**
   * Created on the first request and reused after that; it stays null for as long as creating it
   * keeps failing.
   */
  private InitialContext mContext;

  /**
  * @see Servlet#service(HttpServletRequest request, HttpServletResponse
  *      response)
  */
  protected void service(HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException
  {
    try
    {
      // This value is reported when the factory's data source provider is not the strict JEE
      // implementation.
      String config = DEVELOPMENT;
      IPlatformDataSourceProvider provider = ProviderFactoryLoader.loadProviderFactory().getPlatformDataSourceProviderInstance();
      
      if (provider instanceof StrictStandardJEEPlatformDataSourceProviderImpl)
      {
        config = ((StrictStandardJEEPlatformDataSourceProviderImpl)provider).getConfigurationName();
      }
      response.getWriter().println(MessageFormat.format("Application Server Integration Mode {0} ({1})", config, this.getServletContext().getServerInfo()));
    }
    catch (NamingException e)
    {
      e.printStackTrace(response.getWriter());
    }
    try
    {
      if (mContext == null)
      {
        mContext = new InitialContext();
      }

    }
    catch (NamingException e)
    {
      e.printStackTrace(response.getWriter());
    }

    // repo datasource
    try
    {
      // A failed context creation becomes a NamingException, so the catch below prints it and the
      // role checks still run.
      if (mContext == null)
      {
        throw new NamingException("Initial context unavailable");
      }
      Object ds = mContext.lookup("java:comp/env/jdbc/DRARARA_REPOSITORY");
      if (ds instanceof DataSource)
      {
        response.getWriter().println("Repository datasource lookup ........... [ok]");
      }
      else
      {
        // When something other than a DataSource is bound under the name, the report shows that
        // object's class.
        response.getWriter().println("[ko] repository datasource lookup:" + ds.getClass().getName()); 
      }

    }
    catch (NamingException e)
    {
      e.printStackTrace(response.getWriter());
    }

    try
    {
      if (request.isUserInRole("drararaConnect"))
      {
        response.getWriter().println("Actual user is in drararaConnect ........... [ok]");

      }
      else
      {
        response.getWriter().println("[ko] User is not in drararaConnect role.");
      }
      if (request.isUserInRole("drararaAdmin"))
      {
        response.getWriter().println("Actual user is in drararaAdmin ........... [ok]");

      }
      else
      {
        response.getWriter().println("[ko] User is not in drararaAdmin role.");
      }

    }
    catch (Exception e)
    {
      e.printStackTrace(response.getWriter());
    }

    // Sends the whole report to the client before the servlet returns.
    response.getWriter().flush();
  }

}
