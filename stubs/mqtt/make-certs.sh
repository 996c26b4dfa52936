#!/bin/bash
# Stand-in for the broker's real certificates: run once to make the local CA and the broker's
# key and certificate (CN localhost, SAN localhost and 127.0.0.1). The CA's key is thrown away
# after signing; the CA certificate is copied to src/main/assets/ca.crt, the only CA the app trusts.
set -e
cd "$(dirname "$0")"
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
openssl req -x509 -newkey rsa:2048 -nodes -keyout "$tmp/ca.key" -out "$tmp/ca.crt" -days 10950 \
  -subj "/CN=Mux local CA" \
  -addext "basicConstraints=critical,CA:TRUE" -addext "keyUsage=critical,keyCertSign,cRLSign"
openssl req -newkey rsa:2048 -nodes -keyout broker.key -out "$tmp/broker.csr" -subj "/CN=localhost"
printf 'basicConstraints=CA:FALSE\nkeyUsage=critical,digitalSignature,keyEncipherment\nextendedKeyUsage=serverAuth\nsubjectAltName=DNS:localhost,IP:127.0.0.1\n' > "$tmp/ext"
openssl x509 -req -in "$tmp/broker.csr" -CA "$tmp/ca.crt" -CAkey "$tmp/ca.key" -CAcreateserial -CAserial "$tmp/ca.srl" \
  -out broker.crt -days 10900 -extfile "$tmp/ext"
chmod 644 broker.key
mkdir -p ../../src/main/assets
cp "$tmp/ca.crt" ../../src/main/assets/ca.crt
