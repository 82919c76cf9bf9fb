CREATE TABLE IF NOT EXISTS `vitals` (`id` INTEGER, `systolic` INTEGER, `diastolic` INTEGER, `pulse_rate` INTEGER, `activity_id` INTEGER, PRIMARY KEY(`id`));
