package com.drarara.mdm.standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.soap.SOAPBinding;

import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN SERVER, NOT THE PLATFORM. A small server that plays the part of the data-hub
 * platform's SOAP web services for the samples (003_samples) and the tests of the client library
 * (002_mdm), which cannot reach a real platform. It publishes, under
 * {@code http://localhost:<port>/drarara/}, the platform, metadata and admin services and, for each
 * data edition, the generic data and activity services, all built from the client library's own
 * service interfaces. It holds a demonstration model (employees, cost centers, customers, contacts
 * and the DemoApplication workflows) and its data in an in-memory H2 database, answers the queries
 * through the SemQL library's SQL generation, stores the data entry rows of the activities' loads,
 * moves the tasks through their transitions and merges submitted loads into the master and golden
 * data. One user: semadmin/semadmin. Nothing is kept when it stops.
 * <p>
 * Start: {@code java com.drarara.mdm.standin.MdmStandInServer [port]}, port 8088 by default (or
 * the system property {@code mdm.standin.port}).
 */
public final class MdmStandInServer {

	public static final String CONTEXT_PATH = "/drarara/";
	public static final int DEFAULT_PORT = 8088;

	private final HttpServer mHttpServer;
	private final StandInPlatform mPlatform;
	private final DataEntry mDataEntry;
	private final List<Endpoint> mEndpoints = new ArrayList<>();

	private MdmStandInServer(HttpServer pHttpServer, StandInPlatform pPlatform) {
		mHttpServer = pHttpServer;
		mPlatform = pPlatform;
		mDataEntry = new DataEntry(pPlatform.getModel(), pPlatform.getStore());
	}

	/**
	 * Starts a stand-in server on localhost. Port 0 takes a free port.
	 */
	public static MdmStandInServer start(int pPort) {
		final HttpServer httpServer;
		try {
			httpServer = HttpServer.create(new InetSocketAddress("localhost", pPort), 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		final Map<String, String> passwords = Collections.singletonMap("semadmin", "semadmin");
		final Map<String, Set<String>> roles = Collections.singletonMap("semadmin",
				new HashSet<>(Arrays.asList("drararaAdmin", DemoModel.DATA_STEWARD_ROLE)));
		final StandInPlatform platform = new StandInPlatform("mdmstandin" + httpServer.getAddress().getPort(),
				passwords, roles);
		final MdmStandInServer server = new MdmStandInServer(httpServer, platform);
		server.publish("ws/1.0/platform/PlatformService", new PlatformServiceImpl(platform));
		server.publish("ws/1.0/platform/MetaDataService", new MetaDataServiceImpl(platform));
		server.publish("ws/1.0/admin/AdminService", new AdminServiceImpl(platform, server.mDataEntry, server));
		for (StandInPlatform.Edition edition : platform.getEditions()) {
			server.publishDataEditionServices(edition);
		}
		httpServer.start();
		return server;
	}

	/**
	 * Publishes the data and activity services of a data edition.
	 */
	synchronized void publishDataEditionServices(StandInPlatform.Edition pEdition) {
		final String base = "ws/1.0/data/" + pEdition.mDataLocationName + "/" + pEdition.mBranch + "."
				+ pEdition.mEdition + "/";
		publish(base + "GenericDataService", new GenericDataServiceImpl(mPlatform, mDataEntry, pEdition));
		publish(base + "ActivityService", new ActivityServiceImpl(mPlatform, mDataEntry));
	}

	@SuppressWarnings("rawtypes")
	private void publish(String pRelativePath, Object pImplementation) {
		final Endpoint endpoint = Endpoint.create(pImplementation);
		((SOAPBinding) endpoint.getBinding()).setMTOMEnabled(true);
		final List<Handler> handlers = new ArrayList<>();
		handlers.add(new BasicAuthenticationHandler(mPlatform));
		endpoint.getBinding().setHandlerChain(handlers);
		endpoint.publish(mHttpServer.createContext(CONTEXT_PATH + pRelativePath));
		mEndpoints.add(endpoint);
	}

	public int getPort() {
		return mHttpServer.getAddress().getPort();
	}

	/**
	 * Returns the URL the clients connect to.
	 */
	public String getBaseUrl() {
		return "http://localhost:" + getPort() + CONTEXT_PATH;
	}

	public synchronized void stop() {
		for (Endpoint endpoint : mEndpoints) {
			endpoint.stop();
		}
		mHttpServer.stop(0);
	}

	public static void main(String[] pArgs) {
		final int port = pArgs.length > 0 ? Integer.parseInt(pArgs[0])
				: Integer.getInteger("mdm.standin.port", DEFAULT_PORT);
		final MdmStandInServer server = start(port);
		System.out.println("MDM stand-in server (not the platform) listening on " + server.getBaseUrl()
				+ " - user semadmin/semadmin - stop with Ctrl-C");
	}
}
