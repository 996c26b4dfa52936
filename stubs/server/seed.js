// Stand-in for the Mux backend's lookup data: the rows the app reads but never writes (user types,
// app update flags, device and state types, roles and their permissions, firmware versions, IR
// remote makes, models and codes). Loaded by stubs/start-servers.sh through the REST API with the
// master key; each row has a fixed objectId (the ones the app's enums name), so running it again
// only rewrites the same rows.
const config = require('./config');

const headers = { 'X-Parse-Application-Id': config.appId, 'X-Parse-Master-Key': config.masterKey, 'Content-Type': 'application/json' };

async function call(method, path, body) {
  const response = await fetch(config.serverURL + path, { method, headers, body: body && JSON.stringify(body) });
  const json = await response.json();
  if (!response.ok && json.code !== 103) throw new Error(`${method} ${path}: ${JSON.stringify(json)}`);
  return json;
}

function pointer(className, objectId) {
  return { __type: 'Pointer', className, objectId };
}

const rows = {};
function add(className, objectId, fields) {
  (rows[className] = rows[className] || []).push(Object.assign({ objectId }, fields));
}
function types(className, list) {
  list.forEach(([objectId, typeKey, typeValue], i) => add(className, objectId, { typeKey, typeValue, sortOrder: i + 1 }));
}

types('UserType', [
  ['2H9Z2z9sMx', 'endUser', 'EndUser'],
  ['UEXRlPGTGE', 'socialMediaTeam', 'SocialMediaTeam'],
  ['LUE8oDyz2w', 'administrator', 'Administrator'],
  ['cBpFPFOA2w', 'moderator', 'Moderator'],
  ['0dYC5wdpSZ', 'superModerator', 'SuperModerator'],
  ['GZSIeX8kQX', 'globalModerator', 'GlobalModerator'],
]);

// The app is versionName 1.0: no update is offered, none is forced.
add('AdhocActions', 'AdhocAct01', { appVerAndroid: '1.0', isForceAndroid: false, isForceIos: false });

const primaryTypes = [
  ['PDTypeSOL1', 'SOL', 'Smart Plug'],
  ['PDTypeSB31', 'SB3', 'Switch Board 3'],
  ['PDTypeSDF1', 'SDF', 'Smart Dimmer'],
  ['PDTypeSBS1', 'SBS', 'Smart Blinds'],
  ['PDTypeSWS1', 'SWS', 'Smart Wall Socket'],
  ['PDTypeSTX1', 'STX', 'Smart Remote'],
  ['PDTypeSB11', 'SB1', 'Switch Board 1'],
  ['PDTypeSB21', 'SB2', 'Switch Board 2'],
  ['PDTypeMSL1', 'MSL', 'Smart Light'],
];
[...primaryTypes, ['PDTypeGRP1', 'GRP', 'Group']].forEach(([objectId, typeValue, marketingName]) =>
  add('PrimaryDeviceType', objectId, { typeValue, typeKey: typeValue.toLowerCase(), marketingName }));
// The devices start on 1.0.0 (stubs/server/device.js); 1.1.0 is offered to each type.
primaryTypes.forEach(([objectId, typeValue]) =>
  add('FirmwareMeta', 'FwMeta' + typeValue + '1', {
    primaryDeviceType: pointer('PrimaryDeviceType', objectId),
    latestFirmwareVersion: '1.1.0',
    host: 'localhost',
    path: `/firmware/${typeValue.toLowerCase()}-1.1.0.bin`,
    shouldUpdate: true,
  }));

types('DeviceType', [
  ['DvTypeSel0', 'selectDevice', 'Select Device'],
  ['DvTypeWMtr', 'waterMotor', 'Water Motor'],
  ['DvTypeFan1', 'fan', 'Fan'],
  ['DvTypeLght', 'light', 'Light'],
  ['DvTypePlug', 'plug', 'Plug'],
  ['DvTypeSwBd', 'switchBoard', 'Switch Board'],
]);
types('DimmerStateType', [['DimStateOn', 'on', 'On'], ['DimStateOf', 'off', 'Off'], ['DimStateDm', 'dim', 'Dim']]);
types('SmartBlindsStateType', [['8Jt9nNwoet', 'on', 'Up'], ['MBp3Bv68zN', 'off', 'Down'], ['BlndStPaus', 'pause', 'Pause']]);
types('DeviceDefaultStateType', [['DefStRetan', 'retain', 'Retain'], ['DefStateOn', 'on', 'On'], ['DefStatOff', 'off', 'Off']]);
types('SupportedPlatforms', [['PlatfDevce', 'device', 'device'], ['PlatfAndrd', 'android', 'android'], ['PlatfIOS01', 'ios', 'ios']]);
types('TemperatureType', [['TempTypeCl', 'celsius', 'Celsius'], ['TempTypeFh', 'fahrenheit', 'Fahrenheit']]);
types('AutomationActionType', [
  ['AActTemper', 'temperature', 'Temperature'],
  ['AActHumidt', 'humidity', 'Humidity'],
  ['AActWeathr', 'weather', 'Weather'],
  ['AActAirQlt', 'airQuality', 'Air Quality'],
  ['AActSunset', 'sunriseSunset', 'Sunrise/Sunset'],
  ['AActSchedl', 'schedule', 'Schedule'],
  ['AActDevice', 'device', 'Device'],
]);
types('AutomationConditionType', [['ACondLessT', 'lt', 'Less than'], ['ACondEqual', 'et', 'Equal to'], ['ACondGreat', 'gt', 'Greater than']]);

// Roles, from the most to the least rights, and the roles each one may give to others.
const roles = [
  ['PlRoleOwnr', 'owner', 'Owner'],
  ['PlRoleSupr', 'superUser', 'Super User'],
  ['PlRoleMngr', 'manager', 'Manager'],
  ['PlRoleEmpl', 'employee', 'Employee'],
];
roles.forEach(([objectId, key, name], i) => add('PlaceRole', objectId, { name, key, level: i + 1 }));
roles.forEach(([master], i) => roles.slice(i + 1).forEach(([slave]) =>
  add('AssociatedSlaveRoles', 'S' + master.slice(6) + slave.slice(6) + 'R', {
    masterRole: pointer('PlaceRole', master),
    slaveRole: pointer('PlaceRole', slave),
  })));

const groups = { Site: 'PermGrSite', Room: 'PermGrRoom', Device: 'PermGrDevc', Scene: 'PermGrScen', Automation: 'PermGrAuto' };
Object.entries(groups).forEach(([name, objectId]) =>
  add('PlaceRolePermissionGroup', objectId, { name, key: name.toLowerCase(), description: `What a role may do with ${name.toLowerCase()}s` }));

// [objectId, key, name, group, roles granted (O owner, S super user, M manager, E employee)]
const permissions = [
  ['PermCrSite', 'createSite', 'Create site', 'Site', 'OSME'],
  ['PermRnSite', 'renameSite', 'Rename site', 'Site', 'OS'],
  ['PermLvSite', 'leaveSite', 'Leave site', 'Site', 'SME'],
  ['PermDlSite', 'deleteSite', 'Delete site', 'Site', 'O'],
  ['PermCrRoom', 'createRoom', 'Create room', 'Room', 'OSM'],
  ['PermRnRoom', 'renameRoom', 'Rename room', 'Room', 'OSM'],
  ['PermChgRom', 'changeRoom', 'Change room', 'Room', 'OSM'],
  ['PermDlRoom', 'deleteRoom', 'Delete room', 'Room', 'OS'],
  ['PermAddDev', 'addDevice', 'Add device', 'Device', 'OSM'],
  ['PermRnDevc', 'renameDevice', 'Rename device', 'Device', 'OSM'],
  ['PermDlDevc', 'deleteDevice', 'Delete device', 'Device', 'OS'],
  ['PermDevApp', 'deviceOperationsViaApp', 'Device operations via app', 'Device', 'OSME'],
  ['PermDevOnO', 'deviceOnOffOperations', 'Device on/off operations', 'Device', 'OSME'],
  ['PermCrScen', 'createScene', 'Create scene', 'Scene', 'OSM'],
  ['PermDlScen', 'deleteScene', 'Delete scene', 'Scene', 'OS'],
  ['PermExScen', 'executeScene', 'Execute scene', 'Scene', 'OSME'],
  ['PermCrAuto', 'createAutomation', 'Create automation', 'Automation', 'OSM'],
  ['PermDlAuto', 'deleteAutomation', 'Delete automation', 'Automation', 'OS'],
];
permissions.forEach(([objectId, key, name, group, granted], i) => {
  add('PlaceRolePermission', objectId, { name, key, description: name, permissionGroup: pointer('PlaceRolePermissionGroup', groups[group]) });
  roles.forEach(([role, , roleName]) =>
    add('AssignedPlaceRolePermission', 'AP' + role.slice(6) + String(i + 1).padStart(2, '0') + 'Rl', {
      role: pointer('PlaceRole', role),
      permission: pointer('PlaceRolePermission', objectId),
      isGranted: granted.includes(roleName[0]),
      description: `${roleName}: ${name}`,
    }));
});

// IR codes in NEC form as raw mark/space times in microseconds: leader, 32 bits (address, its
// inverse, command, its inverse, least significant bit first), stop mark.
function nec(address, command) {
  const times = [9000, 4500];
  for (const byte of [address, address ^ 0xff, command, command ^ 0xff]) {
    for (let bit = 0; bit < 8; bit++) times.push(560, (byte >> bit) & 1 ? 1690 : 560);
  }
  times.push(560);
  return times.join(',');
}
const ARRAY_SIZE = '67';

types('RemoteDeviceType', [['RDTypeAC01', 'ac', 'AC'], ['RDTypeTV01', 'tv', 'TV'], ['RDTypeMM01', 'multimedia', 'MULTIMEDIA']]);
// [make id, make, remote type, [[model id, model, code id, NEC address]]]
const makes = [
  ['RMakeAC001', 'Frostline', 'AC', [['RModAC0001', 'FL-100', 'RCodeAC001', 0x10], ['RModAC0002', 'FL-200', 'RCodeAC002', 0x11]]],
  ['RMakeAC002', 'Polar Air', 'AC', [['RModAC0003', 'PA 12', 'RCodeAC003', 0x20]]],
  ['RMakeTV001', 'Vistar', 'TV', [['RModTV0001', 'V-40', 'RCodeTV001', 0x30], ['RModTV0002', 'V-55', 'RCodeTV002', 0x31]]],
  ['RMakeMM001', 'Soundwave', 'MULTIMEDIA', [['RModMM0001', 'SW Home', 'RCodeMM001', 0x40]]],
];
const typeIds = { AC: 'RDTypeAC01', TV: 'RDTypeTV01', MULTIMEDIA: 'RDTypeMM01' };
const codeClasses = { AC: 'RemoteAc', TV: 'RemoteTv', MULTIMEDIA: 'RemoteMultimedia' };
makes.forEach(([makeId, make, type, models], i) => {
  add('RemoteDeviceMake', makeId, {
    name: make,
    nameLowerCase: make.toLowerCase().replace(/ /g, ''),
    isActive: true,
    sortOrder: i + 1,
    remoteDeviceType: pointer('RemoteDeviceType', typeIds[type]),
  });
  models.forEach(([modelId, model, codeId, address]) => {
    add('RemoteDeviceModel', modelId, { name: model, thumbUrl: '', isActive: true, make: pointer('RemoteDeviceMake', makeId) });
    const codes = {
      remoteType: pointer('RemoteDeviceType', typeIds[type]),
      remoteMake: pointer('RemoteDeviceMake', makeId),
      remoteModel: pointer('RemoteDeviceModel', modelId),
      remoteCode: codeId,
      make,
      model,
      type,
      arraySize: ARRAY_SIZE,
    };
    if (type === 'AC') {
      Object.assign(codes, { on: nec(address, 0x01), off: nec(address, 0x02) });
      for (let t = 16; t <= 28; t++) codes['temp' + t] = nec(address, t);
      delete codes.remoteCode;
    } else if (type === 'TV') {
      Object.assign(codes, { on: nec(address, 0x01), off: nec(address, 0x02), progUp: nec(address, 0x10), progDown: nec(address, 0x11), volumeUp: nec(address, 0x12), volumeDown: nec(address, 0x13) });
    } else {
      Object.assign(codes, { playPause: nec(address, 0x20), next: nec(address, 0x21), previous: nec(address, 0x22), mute: nec(address, 0x23), volumeUp: nec(address, 0x12), volumeDown: nec(address, 0x13) });
    }
    add(codeClasses[type], codeId, codes);
  });
});

async function main() {
  // A device's primary type is read back as a pointer; fix the column's type before any save.
  const device = await call('GET', '/schemas/Device');
  if (device.code === 103) {
    await call('POST', '/schemas/Device', { className: 'Device', fields: { primaryDeviceType: { type: 'Pointer', targetClass: 'PrimaryDeviceType' } } });
  }
  for (const [className, list] of Object.entries(rows)) {
    const existing = await call('GET', `/classes/${className}?keys=objectId&limit=1000`);
    const ids = new Set((existing.results || []).map(row => row.objectId));
    const requests = list.map(({ objectId, ...fields }) => ids.has(objectId)
      ? { method: 'PUT', path: `/parse/classes/${className}/${objectId}`, body: fields }
      : { method: 'POST', path: `/parse/classes/${className}`, body: Object.assign({ objectId }, fields) });
    const results = await call('POST', '/batch', { requests });
    const failed = results.filter(result => result.error);
    if (failed.length) throw new Error(`${className}: ${JSON.stringify(failed[0].error)}`);
  }
  console.log(`seeded ${Object.values(rows).reduce((n, list) => n + list.length, 0)} rows in ${Object.keys(rows).length} classes`);
}

main().catch(e => {
  console.error(e.message);
  process.exit(1);
});
