package com.drarara.platform.infra.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarara.platform.setup.InstalledRepository;

import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

/**
 * Two nodes of a cluster sharing the repository that the platform's install creates: an event one node posts in
 * MTA_CLUSTER_EVENT reaches the listener of the other through its polling.
 */
class DefaultClusterEventSupportTest {

    private static final String POLLING_INTERVAL = "com.drarara.xdm.cluster.pollingInterval";

    @Test
    void anEventPostedOnOneNodeReachesTheListenerOfTheOther() throws InterruptedException {
        DataSource dataSource = InstalledRepository.create().dataSource;
        System.setProperty(POLLING_INTERVAL, "1");
        DefaultClusterEventSupport listeningNode = new DefaultClusterEventSupport(dataSource);
        DefaultClusterEventSupport postingNode = new DefaultClusterEventSupport(dataSource);
        System.clearProperty(POLLING_INTERVAL);

        BlockingQueue<Optional<String>> received = new LinkedBlockingQueue<>();
        listeningNode.addEventListener("datasources", received::add);
        assertThrows(IllegalStateException.class, () -> listeningNode.addEventListener("datasources", event -> { }));
        EventThrower thrower = postingNode.addEventListener("datasources", event -> { });

        listeningNode.startListening();
        try {
            // the event sequence is the database time in milliseconds: post after the listener's registration
            Thread.sleep(5);
            thrower.update(Optional.of("SALES changed"));
            assertEquals(Optional.of("SALES changed"), received.poll(10, TimeUnit.SECONDS));
        } finally {
            listeningNode.stopListening();
        }
    }
}
