// Stand-in for the Mux backend's settings: the local Parse Server (parse-server from npm on the
// local PostgreSQL) and the local MQTT broker. The app uses the app id, the client key and the
// server URL; the master key stays here, with the server and the seed script.
module.exports = {
  appId: 'mux-local',
  clientKey: 'mux-local-client-key',
  masterKey: 'mux-local-master-key',
  serverURL: 'http://localhost:1337/parse',
  databaseURI: 'postgres://mux:mux@localhost:5432/mux',
  port: 1337,
  host: '127.0.0.1',
  // The plain listener of stubs/mqtt/mosquitto.conf (the app itself uses the TLS one on 8883).
  mqttURL: 'mqtt://127.0.0.1:1883',
};
