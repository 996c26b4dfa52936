// Stand-in for the Mux backend: the real parse-server package on the local PostgreSQL, with the
// cloud code of cloud/main.js. Started by stubs/start-servers.sh; listens on 127.0.0.1:1337/parse.

// Its log goes to stdout (parse.log), not to a logs folder.
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');
const config = require('./config');

// The cloud code's broker connection would keep the process alive after parse-server shuts down.
process.on('SIGTERM', () => process.exit(0));

ParseServer.startApp({
  appId: config.appId,
  clientKey: config.clientKey,
  masterKey: config.masterKey,
  serverURL: config.serverURL,
  databaseURI: config.databaseURI,
  port: config.port,
  host: config.host,
  mountPath: '/parse',
  cloud: __dirname + '/cloud/main.js',
  // The app saves its own classes (Place, Room, Device, Scene...) that the seed does not create.
  allowClientClassCreation: true,
  // The seed rows keep the objectIds that the app's enums name.
  allowCustomObjectId: true,
  // Sign-in looks the account up by email before logging in, and a site's member list shows
  // other users: users stay readable, email included. Only the phone verification code is hidden
  // (from its owner too: without that, parse-server adds email back to the hidden fields).
  enforcePrivateUsers: false,
  protectedFields: { _User: { '*': ['phoneVerificationCode'] } },
  protectedFieldsOwnerExempt: false,
  // Files (a user's profile picture) go to files/ here: the default adapter, GridFS, needs MongoDB.
  filesAdapter: new FSFilesAdapter(),
}).catch(e => {
  console.error(e);
  process.exit(1);
});
