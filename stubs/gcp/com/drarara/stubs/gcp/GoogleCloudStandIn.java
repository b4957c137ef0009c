/*
 * Stand-in for Google Cloud KMS and Google Secret Manager used by the tests; not the real service.
 * Compiled with the tests of 009_secrets (build-helper add-test-source).
 *
 * One plaintext gRPC server on the loopback address implements the calls the Google clients make:
 * KeyManagementService Encrypt and Decrypt, with AES-GCM under symmetric keys kept in memory, and
 * SecretManagerService AccessSecretVersion, from secrets kept in memory (NOT_FOUND otherwise).
 * The services are declared here from the request and response messages of the Google proto
 * artifacts, as the generated gRPC service bases are not published with these versions.
 */
package com.drarara.stubs.gcp;

import com.google.cloud.kms.v1.DecryptRequest;
import com.google.cloud.kms.v1.DecryptResponse;
import com.google.cloud.kms.v1.EncryptRequest;
import com.google.cloud.kms.v1.EncryptResponse;
import com.google.cloud.secretmanager.v1.AccessSecretVersionRequest;
import com.google.cloud.secretmanager.v1.AccessSecretVersionResponse;
import com.google.cloud.secretmanager.v1.SecretPayload;
import com.google.cloud.secretmanager.v1.SecretVersionName;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoogleCloudStandIn implements AutoCloseable {

    private final SecureRandom random = new SecureRandom();
    /** crypto key name to its only version's key */
    private final Map<String, SecretKey> keys = new ConcurrentHashMap<>();
    /** secret name (projects/p/secrets/s) to its latest value */
    private final Map<String, String> secrets = new ConcurrentHashMap<>();
    private final Server server;

    public GoogleCloudStandIn() throws IOException {
        server = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
            .addService(ServerServiceDefinition.builder("google.cloud.kms.v1.KeyManagementService")
                .addMethod(unary("google.cloud.kms.v1.KeyManagementService/Encrypt", EncryptRequest.getDefaultInstance(), EncryptResponse.getDefaultInstance()),
                    ServerCalls.asyncUnaryCall(this::encrypt))
                .addMethod(unary("google.cloud.kms.v1.KeyManagementService/Decrypt", DecryptRequest.getDefaultInstance(), DecryptResponse.getDefaultInstance()),
                    ServerCalls.asyncUnaryCall(this::decrypt))
                .build())
            .addService(ServerServiceDefinition.builder("google.cloud.secretmanager.v1.SecretManagerService")
                .addMethod(unary("google.cloud.secretmanager.v1.SecretManagerService/AccessSecretVersion",
                        AccessSecretVersionRequest.getDefaultInstance(), AccessSecretVersionResponse.getDefaultInstance()),
                    ServerCalls.asyncUnaryCall(this::accessSecretVersion))
                .build())
            .build()
            .start();
    }

    /** host:port of the plaintext endpoint */
    public String endpoint() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort();
    }

    /** Creates a symmetric key and returns its name, projects/p/locations/l/keyRings/r/cryptoKeys/k. */
    public String createKey(String project, String location, String keyRing, String cryptoKey) throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        String keyName = "projects/" + project + "/locations/" + location + "/keyRings/" + keyRing + "/cryptoKeys/" + cryptoKey;
        keys.put(keyName, generator.generateKey());
        return keyName;
    }

    public void putSecret(String project, String secret, String value) {
        secrets.put("projects/" + project + "/secrets/" + secret, value);
    }

    @Override
    public void close() {
        server.shutdownNow();
    }

    private static <Q extends Message, R extends Message> MethodDescriptor<Q, R> unary(String fullMethodName, Q request, R response) {
        return MethodDescriptor.<Q, R>newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(fullMethodName)
            .setRequestMarshaller(ProtoUtils.marshaller(request))
            .setResponseMarshaller(ProtoUtils.marshaller(response))
            .build();
    }

    private void encrypt(EncryptRequest request, StreamObserver<EncryptResponse> responseObserver) {
        SecretKey key = keys.get(request.getName());
        if (key == null) {
            responseObserver.onError(Status.NOT_FOUND.withDescription(request.getName() + " not found.").asRuntimeException());
            return;
        }
        try {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] ciphertext = cipher.doFinal(request.getPlaintext().toByteArray());
            responseObserver.onNext(EncryptResponse.newBuilder()
                .setName(request.getName() + "/cryptoKeyVersions/1")
                .setCiphertext(ByteString.copyFrom(iv).concat(ByteString.copyFrom(ciphertext)))
                .build());
            responseObserver.onCompleted();
        } catch (GeneralSecurityException e) {
            responseObserver.onError(Status.INTERNAL.withDescription(e.getMessage()).asRuntimeException());
        }
    }

    private void decrypt(DecryptRequest request, StreamObserver<DecryptResponse> responseObserver) {
        SecretKey key = keys.get(request.getName());
        if (key == null) {
            responseObserver.onError(Status.NOT_FOUND.withDescription(request.getName() + " not found.").asRuntimeException());
            return;
        }
        try {
            byte[] ivAndCiphertext = request.getCiphertext().toByteArray();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Arrays.copyOf(ivAndCiphertext, 12)));
            byte[] plaintext = cipher.doFinal(ivAndCiphertext, 12, ivAndCiphertext.length - 12);
            responseObserver.onNext(DecryptResponse.newBuilder().setPlaintext(ByteString.copyFrom(plaintext)).build());
            responseObserver.onCompleted();
        } catch (GeneralSecurityException e) {
            responseObserver.onError(Status.INVALID_ARGUMENT.withDescription("Decryption failed: the ciphertext is invalid.").asRuntimeException());
        }
    }

    private void accessSecretVersion(AccessSecretVersionRequest request, StreamObserver<AccessSecretVersionResponse> responseObserver) {
        SecretVersionName versionName = SecretVersionName.parse(request.getName());
        String value = secrets.get("projects/" + versionName.getProject() + "/secrets/" + versionName.getSecret());
        if (value == null || !(versionName.getSecretVersion().equals("latest") || versionName.getSecretVersion().equals("1"))) {
            responseObserver.onError(Status.NOT_FOUND.withDescription("Secret [" + request.getName() + "] not found or has no versions.").asRuntimeException());
            return;
        }
        responseObserver.onNext(AccessSecretVersionResponse.newBuilder()
            .setName(SecretVersionName.of(versionName.getProject(), versionName.getSecret(), "1").toString())
            .setPayload(SecretPayload.newBuilder().setData(ByteString.copyFromUtf8(value)))
            .build());
        responseObserver.onCompleted();
    }
}
