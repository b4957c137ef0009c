/*
 * Connects to a platform instance, prints its version, then prints the name of each data edition
 * the connection returns, one per line.
 */
package com.drarara.mdm.client.samples;

import com.drarara.mdm.client.IMDMConnection;
import com.drarara.mdm.client.MDMConnectionFactory;
import com.drarara.mdm.runtime.platform.DataEditionID;

import java.util.List;

/**
 * This sample connects to the platform and lists the Data Editions.
 * 
 */
public class Sample1_ListDataEditions {

    public static void main(String[] args) {
        IMDMConnection conn = MDMConnectionFactory.connect("http://localhost:8088/drarara/", "semadmin", "semadmin");
        System.out.println("Connected to Convergence For MDM Instance. Platform Version = " + conn.getPlatformVersion());

        List<DataEditionID> editions = conn.getDataEditions(null, null, null);
        System.out.println("List of Data Editions :");
        for (DataEditionID dedID : editions) {
            // Only the edition name is printed; anything else held by each DataEditionID is left
            // unused.
            System.out.println("\t- " + dedID.getDataEditionName());
        }
    }
}
