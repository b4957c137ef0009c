package com.drarara.commons.util.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Matches IP addresses against an address or a network in CIDR notation ("192.168.1.0/24", "fe80::/10").
 */
public final class IpAddressMatcher {

    private final byte[] network;
    private final int prefixLength;

    /**
     * @param ipAddress an IP address, or a network address and its prefix length separated by '/'
     * @throws IllegalArgumentException when it is not one
     */
    public IpAddressMatcher(String ipAddress) {
        final int slash = ipAddress.indexOf('/');
        final String address = slash < 0 ? ipAddress : ipAddress.substring(0, slash);
        this.network = parseAddress(address);
        if (slash < 0) {
            this.prefixLength = network.length * 8;
        } else {
            try {
                this.prefixLength = Integer.parseInt(ipAddress.substring(slash + 1));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Invalid prefix length in " + ipAddress, e);
            }
            if (prefixLength < 0 || prefixLength > network.length * 8) {
                throw new IllegalArgumentException("Invalid prefix length in " + ipAddress);
            }
        }
    }

    /**
     * @return true when the address is in this network
     */
    public boolean matches(String ipAddress) {
        final byte[] candidate = parseAddress(ipAddress);
        if (candidate.length != network.length) {
            return false;
        }
        final int fullBytes = prefixLength / 8;
        for (int i = 0; i < fullBytes; i++) {
            if (candidate[i] != network[i]) {
                return false;
            }
        }
        final int remainingBits = prefixLength % 8;
        if (remainingBits == 0) {
            return true;
        }
        final int mask = (0xFF << (8 - remainingBits)) & 0xFF;
        return (candidate[fullBytes] & mask) == (network[fullBytes] & mask);
    }

    private static byte[] parseAddress(String address) {
        // only literal addresses: no host name lookup
        if (!address.matches("[0-9.]+|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")) {
            throw new IllegalArgumentException("Not an IP address: " + address);
        }
        try {
            return InetAddress.getByName(address).getAddress();
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Not an IP address: " + address, e);
        }
    }
}
